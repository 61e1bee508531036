/*
 * Gives HomeFragment Dagger Android injection through a subcomponent that installs HomeModule,
 * with its factory placed in the class-keyed injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.home.HomeFragment;
import com.torrenor.gratus.ui.home.HomeModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindHomeFragment.HomeFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindHomeFragment {
  private MainActivityCNFragmentBinderModule_BindHomeFragment() {}

  /**
   * Without this map entry, the dispatching injector finds no factory for HomeFragment and its
   * injection throws.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * HomeModule bindings are private to this subcomponent and cannot be seen from the parent.
   */
  @Subcomponent(
    modules = {
      HomeModule.class
    }
  )
  @FragmentScope
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
