/*
 * Wires MemberRegistrationFragment into fragment injection by keying a subcomponent factory with
 * its class. The subcomponent adds MemberRegistrationModule to the bindings the fragment can
 * receive.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment;
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindMemberRegistrationFragment.MemberRegistrationFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindMemberRegistrationFragment {
  private LoginActivityFragmentBinderModule_BindMemberRegistrationFragment() {
  }

  /**
   * The map is looked up by the fragment's exact runtime class, so a subclass of
   * MemberRegistrationFragment does not match this entry unless it has its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(MemberRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberRegistrationFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          MemberRegistrationModule.class
      }
  )
  public interface MemberRegistrationFragmentSubcomponent extends AndroidInjector<MemberRegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberRegistrationFragment> {
    }
  }
}
