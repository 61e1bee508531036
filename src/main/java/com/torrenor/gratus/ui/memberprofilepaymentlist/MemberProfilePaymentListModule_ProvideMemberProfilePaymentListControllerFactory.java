/*
 * Builds the payment list screen's controller by calling the module's
 * provideMemberProfilePaymentListController, which takes no arguments. The result is checked for
 * null. The factory holds only the module and keeps no controller, so each get asks the module
 * again.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class MemberProfilePaymentListModule_ProvideMemberProfilePaymentListControllerFactory implements Factory<MemberProfilePaymentListController> {
  private final MemberProfilePaymentListModule module;

  /**
   * The module is the factory's only dependency, because the provider method needs no other
   * inputs.
   */
  public MemberProfilePaymentListModule_ProvideMemberProfilePaymentListControllerFactory(
      MemberProfilePaymentListModule module) {
    this.module = module;
  }

  @Override
  public MemberProfilePaymentListController get() {
    return provideMemberProfilePaymentListController(module);
  }

  public static MemberProfilePaymentListModule_ProvideMemberProfilePaymentListControllerFactory create(
      MemberProfilePaymentListModule module) {
    return new MemberProfilePaymentListModule_ProvideMemberProfilePaymentListControllerFactory(module);
  }

  public static MemberProfilePaymentListController provideMemberProfilePaymentListController(
      MemberProfilePaymentListModule instance) {
    // A null controller from the module throws a NullPointerException right here, instead of
    // leaving the fragment's controller field null.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfilePaymentListController());
  }
}
