/*
 * Registers MemberProfilePaymentListFragment with class-keyed injection, backed by a
 * fragment-scoped subcomponent that installs MemberProfilePaymentListModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListFragment;
import com.torrenor.gratus.ui.memberprofilepaymentlist.MemberProfilePaymentListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMemberPaymentListFragment.MemberProfilePaymentListFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMemberPaymentListFragment {

  // The module only holds abstract bindings, so it is never constructed.
  private MainActivityFragmentBinderModule_BindMemberPaymentListFragment() {}

  // When a fragment is injected, its exact runtime class is looked up in this map; a missing key
  // makes injection fail at run time rather than at build time.
  @Binds
  @IntoMap
  @ClassKey(MemberProfilePaymentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberProfilePaymentListFragmentSubcomponent.Factory builder);

  // MemberProfilePaymentListModule's bindings exist only inside this subcomponent.
  @FragmentScope
  @Subcomponent(modules = {
      MemberProfilePaymentListModule.class
  })
  public interface MemberProfilePaymentListFragmentSubcomponent extends AndroidInjector<MemberProfilePaymentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberProfilePaymentListFragment> { }
  }
}
