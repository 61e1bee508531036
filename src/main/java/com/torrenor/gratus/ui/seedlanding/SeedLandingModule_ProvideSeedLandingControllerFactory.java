/*
 * Supplies SeedLandingController objects by calling the held module's provideSeedLandingController
 * on every get() and rejecting a null result. Nothing here caches the controller.
 */
package com.torrenor.gratus.ui.seedlanding;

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
public final class SeedLandingModule_ProvideSeedLandingControllerFactory implements Factory<SeedLandingController> {
  private final SeedLandingModule module;

  public SeedLandingModule_ProvideSeedLandingControllerFactory(SeedLandingModule module) {
    this.module = module;
  }

  @Override
  public SeedLandingController get() {
    return provideSeedLandingController(module);
  }

  public static SeedLandingModule_ProvideSeedLandingControllerFactory create(
      SeedLandingModule module) {
    return new SeedLandingModule_ProvideSeedLandingControllerFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
  // callers never receive a null controller.
  public static SeedLandingController provideSeedLandingController(SeedLandingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSeedLandingController());
  }
}
