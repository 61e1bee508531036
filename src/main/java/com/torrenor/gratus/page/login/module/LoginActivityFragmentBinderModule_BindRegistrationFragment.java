/*
 * Makes RegistrationFragment injectable through Dagger's class-keyed injector map. Like
 * LoginFragment's binding, its subcomponent uses SubFragmentScope instead of FragmentScope.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.login.fragment.RegistrationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindRegistrationFragment.RegistrationFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindRegistrationFragment {
  private LoginActivityFragmentBinderModule_BindRegistrationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Factory builder);

  /**
   * Each injected RegistrationFragment gets its own subcomponent, so SubFragmentScope bindings
   * here are not shared between two RegistrationFragment instances.
   */
  @SubFragmentScope
  @Subcomponent
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {
    }
  }
}
