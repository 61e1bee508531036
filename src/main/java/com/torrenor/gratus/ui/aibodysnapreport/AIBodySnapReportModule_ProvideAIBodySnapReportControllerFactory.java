/*
 * Supplies the report screen's controller by calling the module's
 * provideAIBodySnapReportController method and refusing a null result.
 */
package com.torrenor.gratus.ui.aibodysnapreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AIBodySnapReportModule_ProvideAIBodySnapReportControllerFactory implements Factory<AIBodySnapReportController> {
  private final AIBodySnapReportModule module;

  public AIBodySnapReportModule_ProvideAIBodySnapReportControllerFactory(
      AIBodySnapReportModule module) {
    this.module = module;
  }

  @Override
  public AIBodySnapReportController get() {
    return provideAIBodySnapReportController(module);
  }

  public static AIBodySnapReportModule_ProvideAIBodySnapReportControllerFactory create(
      AIBodySnapReportModule module) {
    return new AIBodySnapReportModule_ProvideAIBodySnapReportControllerFactory(module);
  }

  /**
   * Calls the module method each time. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException if it returns null, so get() never yields null. The FragmentScope named
   * on the class is metadata only, and nothing here caches the controller.
   */
  public static AIBodySnapReportController provideAIBodySnapReportController(
      AIBodySnapReportModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAIBodySnapReportController());
  }
}
