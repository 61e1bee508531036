/*
 * Contributes RegisterSuccessFragment to the class-keyed map of injector factories. Injecting it
 * builds a FragmentScope subcomponent that takes its bindings from the enclosing graph alone.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindRegisterSuccessFragment {
  private LoginActivityFragmentBinderModule_BindRegisterSuccessFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterSuccessFragmentSubcomponent.Factory builder);

  /**
   * The fragment instance passed to the factory is itself bound in this subcomponent, so anything
   * built here may depend on RegisterSuccessFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface RegisterSuccessFragmentSubcomponent extends AndroidInjector<RegisterSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterSuccessFragment> {
    }
  }
}
