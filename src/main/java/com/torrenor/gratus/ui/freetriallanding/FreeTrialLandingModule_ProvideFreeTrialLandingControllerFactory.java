/*
 * Supplies a FreeTrialLandingController by asking the FreeTrialLandingModule passed to the
 * constructor, and refuses a null result.
 */
package com.torrenor.gratus.ui.freetriallanding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The FragmentScope marker records the binding's scope. This class caches nothing itself, so each
 * get calls the module again.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FreeTrialLandingModule_ProvideFreeTrialLandingControllerFactory implements Factory<FreeTrialLandingController> {
  private final FreeTrialLandingModule module;

  public FreeTrialLandingModule_ProvideFreeTrialLandingControllerFactory(
      FreeTrialLandingModule module) {
    this.module = module;
  }

  @Override
  public FreeTrialLandingController get() {
    return provideFreeTrialLandingController(module);
  }

  public static FreeTrialLandingModule_ProvideFreeTrialLandingControllerFactory create(
      FreeTrialLandingModule module) {
    return new FreeTrialLandingModule_ProvideFreeTrialLandingControllerFactory(module);
  }

  public static FreeTrialLandingController provideFreeTrialLandingController(
      FreeTrialLandingModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeTrialLandingController());
  }
}
