/*
 * Registers WebFragment for Dagger injection: its class keys the factory of a FragmentScope
 * subcomponent that installs WebFragmentModule. This gives the fragment bindings that the other
 * fragments bound in this package do not get.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.WebFragment;
import com.torrenor.gratus.page.common.module.WebFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindWebFragment.WebFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindWebFragment {
  private LoginActivityFragmentBinderModule_BindWebFragment() {
  }

  /**
   * If another module in the same graph also put a WebFragment key into this map, Dagger would
   * reject the duplicate key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(WebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          WebFragmentModule.class
      }
  )
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebFragment> {
    }
  }
}
