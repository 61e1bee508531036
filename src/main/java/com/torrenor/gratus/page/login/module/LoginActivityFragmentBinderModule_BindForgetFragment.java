/*
 * Lets Dagger inject a ForgetFragment by adding its subcomponent factory to the class-keyed map of
 * injector factories. The subcomponent carries FragmentScope, so scoped bindings inside it exist
 * once per injected fragment.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.login.fragment.ForgetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindForgetFragment.ForgetFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindForgetFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated, since Dagger only
   * reads its annotations.
   */
  private LoginActivityFragmentBinderModule_BindForgetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ForgetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgetFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ForgetFragmentSubcomponent extends AndroidInjector<ForgetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetFragment> {
    }
  }
}
