/*
 * Registers MemberProfileAddressListFragment for injection: the map entry keyed by that class
 * leads to a subcomponent factory, and each subcomponent installs MemberProfileAddressListModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListFragment;
import com.torrenor.gratus.ui.memberprofileaddresslist.MemberProfileAddressListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMemberDeliveryAddressListFragment.MemberProfileAddressListFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMemberDeliveryAddressListFragment {

  private MainActivityFragmentBinderModule_BindMemberDeliveryAddressListFragment() {
  }

  // The key is MemberProfileAddressListFragment, the class this module's subcomponent injects, so
  // injection requests for that fragment land here.
  @Binds
  @IntoMap
  @ClassKey(MemberProfileAddressListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberProfileAddressListFragmentSubcomponent.Factory builder);

  // MemberProfileAddressListModule bindings exist only in this subcomponent, and FragmentScope
  // ones stay single per fragment instance.
  @FragmentScope
  @Subcomponent(modules = {
      MemberProfileAddressListModule.class
  })
  public interface MemberProfileAddressListFragmentSubcomponent extends AndroidInjector<MemberProfileAddressListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberProfileAddressListFragment> { }
  }

}
