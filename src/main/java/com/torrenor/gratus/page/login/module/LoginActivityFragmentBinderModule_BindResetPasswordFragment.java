/*
 * Registers ResetPasswordFragment with Dagger's fragment injection. The class key selects the
 * factory of a FragmentScope subcomponent, which then injects the fragment's members.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.login.fragment.ResetPasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindResetPasswordFragment {
  private LoginActivityFragmentBinderModule_BindResetPasswordFragment() {
  }

  /**
   * If the enclosing graph cannot supply a dependency the fragment asks for, Dagger reports it
   * when building this subcomponent's graph, not at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {
    }
  }
}
