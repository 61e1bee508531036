/*
 * Supplies the landing screen's controller by calling the module's
 * provideAiBodySnapLandingController method and refusing a null result.
 */
package com.torrenor.gratus.ui.aibodysnaplanding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AiBodySnapLandingModule_ProvideAiBodySnapLandingControllerFactory implements Factory<AiBodySnapLandingController> {
  private final AiBodySnapLandingModule module;

  public AiBodySnapLandingModule_ProvideAiBodySnapLandingControllerFactory(
      AiBodySnapLandingModule module) {
    this.module = module;
  }

  @Override
  public AiBodySnapLandingController get() {
    return provideAiBodySnapLandingController(module);
  }

  public static AiBodySnapLandingModule_ProvideAiBodySnapLandingControllerFactory create(
      AiBodySnapLandingModule module) {
    return new AiBodySnapLandingModule_ProvideAiBodySnapLandingControllerFactory(module);
  }

  /**
   * Calls the module method on every use. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException when that method returns null, so no caller ever receives null. The
   * FragmentScope on the class is metadata only, and get() keeps no cached controller.
   */
  public static AiBodySnapLandingController provideAiBodySnapLandingController(
      AiBodySnapLandingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiBodySnapLandingController());
  }
}
