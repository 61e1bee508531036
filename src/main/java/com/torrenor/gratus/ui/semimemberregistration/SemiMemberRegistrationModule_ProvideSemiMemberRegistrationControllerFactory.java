/*
 * Supplies the SemiMemberRegistrationController by asking the held SemiMemberRegistrationModule
 * for it. The controller needs no other dependency, so get only forwards to the static provide
 * method. That method throws NullPointerException if the module returns null.
 */
package com.torrenor.gratus.ui.semimemberregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SemiMemberRegistrationModule_ProvideSemiMemberRegistrationControllerFactory implements Factory<SemiMemberRegistrationController> {
  /**
   * The module is the only state, and every get call reuses the same instance.
   */
  private final SemiMemberRegistrationModule module;

  public SemiMemberRegistrationModule_ProvideSemiMemberRegistrationControllerFactory(
      SemiMemberRegistrationModule module) {
    this.module = module;
  }

  @Override
  public SemiMemberRegistrationController get() {
    // Nothing is cached here, so each get asks the module again.
    return provideSemiMemberRegistrationController(module);
  }

  public static SemiMemberRegistrationModule_ProvideSemiMemberRegistrationControllerFactory create(
      SemiMemberRegistrationModule module) {
    return new SemiMemberRegistrationModule_ProvideSemiMemberRegistrationControllerFactory(module);
  }

  public static SemiMemberRegistrationController provideSemiMemberRegistrationController(
      SemiMemberRegistrationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSemiMemberRegistrationController());
  }
}
