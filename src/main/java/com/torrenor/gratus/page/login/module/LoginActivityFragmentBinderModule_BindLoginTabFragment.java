/*
 * Lets Dagger inject a LoginTabFragment by mapping the fragment's class to its subcomponent
 * factory. That subcomponent also installs LoginTabFragmentModule, whose bindings are visible only
 * inside it.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.login.fragment.LoginTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindLoginTabFragment.LoginTabFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindLoginTabFragment {
  private LoginActivityFragmentBinderModule_BindLoginTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginTabFragmentSubcomponent.Factory builder);

  /**
   * Besides LoginTabFragmentModule, the subcomponent can use any binding of the component that
   * installs this module, and FragmentScope bindings are kept once per injected fragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          LoginTabFragmentModule.class
      }
  )
  public interface LoginTabFragmentSubcomponent extends AndroidInjector<LoginTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginTabFragment> {
    }
  }
}
