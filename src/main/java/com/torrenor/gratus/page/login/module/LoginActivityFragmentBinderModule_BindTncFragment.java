/*
 * Maps TncFragment, from the common fragment package, to a FragmentScope subcomponent factory so
 * it can be injected through the map this module contributes to.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindTncFragment {
  private LoginActivityFragmentBinderModule_BindTncFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TncFragmentSubcomponent.Factory builder);

  /**
   * Each injected TncFragment gets its own subcomponent, so FragmentScope bindings are not shared
   * between two instances.
   */
  @FragmentScope
  @Subcomponent
  public interface TncFragmentSubcomponent extends AndroidInjector<TncFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TncFragment> {
    }
  }
}
