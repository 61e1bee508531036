/*
 * Maps LoadingFragment's class to the factory of its own FragmentScope subcomponent, so each
 * dispatched injection of a LoadingFragment creates a subcomponent and runs it against that
 * instance. The subcomponent installs no modules, so it only uses bindings visible from the
 * enclosing component.
 */
package com.torrenor.gratus.page.loading.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.loading.fragment.LoadingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoadingActivityFragmentBinderModule_BindLoadingFragment.LoadingFragmentSubcomponent.class
)
public abstract class LoadingActivityFragmentBinderModule_BindLoadingFragment {
  private LoadingActivityFragmentBinderModule_BindLoadingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoadingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface LoadingFragmentSubcomponent extends AndroidInjector<LoadingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadingFragment> {}
  }
}
