/*
 * Supplies a GratusClubHistoryController through
 * GratusClubHistoryModule.provideGratusClubHistoryController on the one module instance it holds.
 * It caches nothing, so each get() asks the module again. The FragmentScope named in the metadata
 * has to be enforced by whatever wraps this factory.
 */
package com.torrenor.gratus.ui.gratusclubhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GratusClubHistoryModule_ProvideGratusClubHistoryControllerFactory implements Factory<GratusClubHistoryController> {
  private final GratusClubHistoryModule module;

  public GratusClubHistoryModule_ProvideGratusClubHistoryControllerFactory(
      GratusClubHistoryModule module) {
    this.module = module;
  }

  @Override
  public GratusClubHistoryController get() {
    return provideGratusClubHistoryController(module);
  }

  public static GratusClubHistoryModule_ProvideGratusClubHistoryControllerFactory create(
      GratusClubHistoryModule module) {
    return new GratusClubHistoryModule_ProvideGratusClubHistoryControllerFactory(module);
  }

  public static GratusClubHistoryController provideGratusClubHistoryController(
      GratusClubHistoryModule instance) {
    // A null result from the module is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGratusClubHistoryController());
  }
}
