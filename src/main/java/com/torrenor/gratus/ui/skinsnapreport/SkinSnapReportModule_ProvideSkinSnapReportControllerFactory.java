/*
 * Supplies a SkinSnapReportController by calling provideSkinSnapReportController() on the stored
 * SkinSnapReportModule, and rejects a null result.
 */
package com.torrenor.gratus.ui.skinsnapreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class SkinSnapReportModule_ProvideSkinSnapReportControllerFactory implements Factory<SkinSnapReportController> {
  /**
   * The module is captured once. Each get() calls its method again, so reuse of one controller
   * depends on caching outside this class.
   */
  private final SkinSnapReportModule module;

  public SkinSnapReportModule_ProvideSkinSnapReportControllerFactory(SkinSnapReportModule module) {
    this.module = module;
  }

  @Override
  public SkinSnapReportController get() {
    return provideSkinSnapReportController(module);
  }

  public static SkinSnapReportModule_ProvideSkinSnapReportControllerFactory create(
      SkinSnapReportModule module) {
    return new SkinSnapReportModule_ProvideSkinSnapReportControllerFactory(module);
  }

  public static SkinSnapReportController provideSkinSnapReportController(
      SkinSnapReportModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null controller.
    return Preconditions.checkNotNullFromProvides(module.provideSkinSnapReportController());
  }
}
