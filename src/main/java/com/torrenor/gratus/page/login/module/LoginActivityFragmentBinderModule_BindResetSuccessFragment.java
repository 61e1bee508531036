/*
 * Lets Dagger inject ResetSuccessFragment by adding its subcomponent factory, keyed by the
 * fragment's class, to the injector map this module contributes to.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.login.fragment.ResetSuccessFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindResetSuccessFragment.ResetSuccessFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindResetSuccessFragment {
  private LoginActivityFragmentBinderModule_BindResetSuccessFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ResetSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetSuccessFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent only adds the fragment instance and
   * FragmentScope caching on top of what the enclosing graph provides.
   */
  @FragmentScope
  @Subcomponent
  public interface ResetSuccessFragmentSubcomponent extends AndroidInjector<ResetSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetSuccessFragment> {
    }
  }
}
