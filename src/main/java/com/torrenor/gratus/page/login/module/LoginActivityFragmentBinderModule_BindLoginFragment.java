/*
 * Makes LoginFragment injectable through Dagger's class-keyed injector map. Its subcomponent uses
 * SubFragmentScope rather than the FragmentScope used by most sibling bindings.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.login.fragment.LoginFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindLoginFragment {
  private LoginActivityFragmentBinderModule_BindLoginFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked SubFragmentScope in this subcomponent are kept once per subcomponent, and a
   * new subcomponent is created each time a LoginFragment is injected.
   */
  @SubFragmentScope
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
