/*
 * Supplies a MemberProfileAddressListController by calling
 * provideMemberProfileAddressListController on the MemberProfileAddressListModule kept from
 * construction. A null result is rejected. No instance is cached here, so each get() calls the
 * module method again. FragmentScope in ScopeMetadata records the binding's scope for the
 * component that uses this factory.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberProfileAddressListModule_ProvideMemberProfileAddressListControllerFactory implements Factory<MemberProfileAddressListController> {
  private final MemberProfileAddressListModule module;

  public MemberProfileAddressListModule_ProvideMemberProfileAddressListControllerFactory(
      MemberProfileAddressListModule module) {
    this.module = module;
  }

  @Override
  public MemberProfileAddressListController get() {
    return provideMemberProfileAddressListController(module);
  }

  public static MemberProfileAddressListModule_ProvideMemberProfileAddressListControllerFactory create(
      MemberProfileAddressListModule module) {
    return new MemberProfileAddressListModule_ProvideMemberProfileAddressListControllerFactory(module);
  }

  public static MemberProfileAddressListController provideMemberProfileAddressListController(
      MemberProfileAddressListModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null controller therefore never reaches the fragment's controller field.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfileAddressListController());
  }
}
