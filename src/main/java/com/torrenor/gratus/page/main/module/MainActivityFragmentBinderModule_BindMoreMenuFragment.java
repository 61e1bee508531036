/*
 * Registers MoreMenuFragment for injection via a class-keyed factory whose subcomponent installs
 * MoreMenuModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.moremenu.MoreMenuFragment;
import com.torrenor.gratus.ui.moremenu.MoreMenuModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMoreMenuFragment.MoreMenuFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMoreMenuFragment {

  // Nothing here is meant to be instantiated.
  private MainActivityFragmentBinderModule_BindMoreMenuFragment() {}

  // The parameter is named builder but is the subcomponent's Factory, supplied by Dagger because
  // the module lists that subcomponent.
  @Binds
  @IntoMap
  @ClassKey(MoreMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreMenuFragmentSubcomponent.Factory builder);

  // MoreMenuModule bindings are private to this subcomponent.
  @FragmentScope
  @Subcomponent(modules = {
      MoreMenuModule.class
  })
  public interface MoreMenuFragmentSubcomponent extends AndroidInjector<MoreMenuFragment> {

    // create takes the MoreMenuFragment to inject.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreMenuFragment> { }
  }
}
