/*
 * Supplies MemberRegistrationController instances by calling a MemberRegistrationModule's provide
 * method, and rejects a null result. The scope metadata names FragmentScope, but get() keeps no
 * cached value: each call runs the module method again.
 */
package com.torrenor.gratus.ui.memberregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MemberRegistrationModule_ProvideMemberRegistrationControllerFactory implements Factory<MemberRegistrationController> {
  private final MemberRegistrationModule module;

  public MemberRegistrationModule_ProvideMemberRegistrationControllerFactory(
      MemberRegistrationModule module) {
    this.module = module;
  }

  public static MemberRegistrationModule_ProvideMemberRegistrationControllerFactory create(
      MemberRegistrationModule module) {
    return new MemberRegistrationModule_ProvideMemberRegistrationControllerFactory(module);
  }

  /**
   * A null return from the module makes checkNotNullFromProvides throw a NullPointerException
   * instead of handing null to the caller.
   */
  public static MemberRegistrationController provideMemberRegistrationController(
      MemberRegistrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberRegistrationController());
  }

  @Override
  public MemberRegistrationController get() {
    return provideMemberRegistrationController(module);
  }
}
