/*
 * Supplies NewGratusPassPlanLandingController by calling the module's provider method and
 * rejecting a null result; get() delegates to the static
 * provideNewGratusPassPlanLandingController, which can also be used without a factory instance.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class NewGratusPassPlanLandingModule_ProvideNewGratusPassPlanLandingControllerFactory implements Factory<NewGratusPassPlanLandingController> {
  private final NewGratusPassPlanLandingModule module;

  public NewGratusPassPlanLandingModule_ProvideNewGratusPassPlanLandingControllerFactory(
      NewGratusPassPlanLandingModule module) {
    this.module = module;
  }

  @Override
  public NewGratusPassPlanLandingController get() {
    return provideNewGratusPassPlanLandingController(module);
  }

  public static NewGratusPassPlanLandingModule_ProvideNewGratusPassPlanLandingControllerFactory create(
      NewGratusPassPlanLandingModule module) {
    return new NewGratusPassPlanLandingModule_ProvideNewGratusPassPlanLandingControllerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
   * caller receives a null controller. This class keeps no instance, so each get() calls the
   * module again.
   */
  public static NewGratusPassPlanLandingController provideNewGratusPassPlanLandingController(
      NewGratusPassPlanLandingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewGratusPassPlanLandingController());
  }
}
