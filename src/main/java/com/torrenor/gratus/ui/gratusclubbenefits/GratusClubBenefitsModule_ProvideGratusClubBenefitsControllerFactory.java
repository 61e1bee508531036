/*
 * Supplies a GratusClubBenefitsController by calling
 * GratusClubBenefitsModule.provideGratusClubBenefitsController on the single module instance it
 * wraps. Each get() calls the module again and keeps nothing. The FragmentScope in the metadata is
 * not applied here, so reusing one controller is up to whatever wraps this factory.
 */
package com.torrenor.gratus.ui.gratusclubbenefits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GratusClubBenefitsModule_ProvideGratusClubBenefitsControllerFactory implements Factory<GratusClubBenefitsController> {
  private final GratusClubBenefitsModule module;

  public GratusClubBenefitsModule_ProvideGratusClubBenefitsControllerFactory(
      GratusClubBenefitsModule module) {
    this.module = module;
  }

  @Override
  public GratusClubBenefitsController get() {
    return provideGratusClubBenefitsController(module);
  }

  public static GratusClubBenefitsModule_ProvideGratusClubBenefitsControllerFactory create(
      GratusClubBenefitsModule module) {
    return new GratusClubBenefitsModule_ProvideGratusClubBenefitsControllerFactory(module);
  }

  public static GratusClubBenefitsController provideGratusClubBenefitsController(
      GratusClubBenefitsModule instance) {
    // checkNotNullFromProvides returns the value unchanged or throws NullPointerException when the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGratusClubBenefitsController());
  }
}
