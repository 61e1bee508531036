/*
 * Sets up injection for TransitionFragment. A subcomponent built with TransitionFragmentModule is
 * reachable through a factory bound into the injector-factory map under the fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.transition.fragment.TransitionFragment;
import com.torrenor.gratus.page.transition.module.TransitionFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTransitionFragment.TransitionFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTransitionFragment {

    private MainActivityCNFragmentBinderModule_BindTransitionFragment() { }

  @Binds
  @IntoMap
  @ClassKey(TransitionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransitionFragmentSubcomponent.Factory builder);

    /**
     * TransitionFragmentModule's bindings live inside this subcomponent, and scoped ones are built
     * once per injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = {TransitionFragmentModule.class})
    public interface TransitionFragmentSubcomponent extends AndroidInjector<TransitionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TransitionFragment> {}
    }

}
