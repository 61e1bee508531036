/*
 * Registers TransitionFragment with the dispatching injector under its class key. Unlike a bare
 * fragment subcomponent, this one installs TransitionFragmentModule. The bindings declared there
 * therefore exist only inside the FragmentScope subcomponent created for each TransitionFragment,
 * and are not visible to the activity or to sibling fragments.
 */
package com.torrenor.gratus.page.loading.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.transition.fragment.TransitionFragment;
import com.torrenor.gratus.page.transition.module.TransitionFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoadingActivityFragmentBinderModule_BindTransitionFragment.TransitionFragmentSubcomponent.class
)
public abstract class LoadingActivityFragmentBinderModule_BindTransitionFragment {
  private LoadingActivityFragmentBinderModule_BindTransitionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransitionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransitionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = TransitionFragmentModule.class
  )
  @FragmentScope
  public interface TransitionFragmentSubcomponent extends AndroidInjector<TransitionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransitionFragment> {}
  }
}
