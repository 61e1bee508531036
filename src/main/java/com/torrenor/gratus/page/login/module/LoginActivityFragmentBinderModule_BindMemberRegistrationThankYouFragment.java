/*
 * Adds MemberRegistrationThankYouFragment to Dagger's class-keyed injector map. Its subcomponent
 * has no modules of its own, so the fragment only receives bindings from the enclosing graph, with
 * FragmentScope ones kept once per injection.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.memberregistrationthankyou.MemberRegistrationThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindMemberRegistrationThankYouFragment.MemberRegistrationThankYouFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindMemberRegistrationThankYouFragment {
  private LoginActivityFragmentBinderModule_BindMemberRegistrationThankYouFragment() {
  }

  /**
   * The parameter is the subcomponent's Factory, which Dagger creates itself. Binding it as
   * AndroidInjector.Factory lets the map hold factories for many fragment types under one value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(MemberRegistrationThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberRegistrationThankYouFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MemberRegistrationThankYouFragmentSubcomponent extends AndroidInjector<MemberRegistrationThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberRegistrationThankYouFragment> {
    }
  }
}
