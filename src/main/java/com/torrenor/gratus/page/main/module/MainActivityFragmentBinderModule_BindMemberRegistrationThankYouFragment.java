/*
 * Makes MemberRegistrationThankYouFragment injectable: a map entry keyed by its class points to a
 * factory for a fragment-scoped subcomponent that installs no modules of its own.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.memberregistrationthankyou.MemberRegistrationThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMemberRegistrationThankYouFragment.MemberRegistrationThankYouFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMemberRegistrationThankYouFragment {

  private MainActivityFragmentBinderModule_BindMemberRegistrationThankYouFragment() {
  }

  // Subclasses are not covered by this key, because lookup matches the injected object's exact
  // class.
  @Binds
  @IntoMap
  @ClassKey(MemberRegistrationThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberRegistrationThankYouFragmentSubcomponent.Factory builder);

  // With no modules, the subcomponent sees the fragment instance plus bindings inherited from the
  // including component.
  @FragmentScope
  @Subcomponent
  public interface MemberRegistrationThankYouFragmentSubcomponent
      extends AndroidInjector<MemberRegistrationThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberRegistrationThankYouFragment> { }
  }
}
