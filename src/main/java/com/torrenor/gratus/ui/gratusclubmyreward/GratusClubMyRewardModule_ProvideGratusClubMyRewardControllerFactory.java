/*
 * Wraps GratusClubMyRewardModule.provideGratusClubMyRewardController in the Factory interface.
 * get() delegates to the static method, which calls the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides. The scope annotation records FragmentScope, but this
 * class caches nothing, so each get() calls the module method again.
 */
package com.torrenor.gratus.ui.gratusclubmyreward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@DaggerGenerated
@QualifierMetadata
public final class GratusClubMyRewardModule_ProvideGratusClubMyRewardControllerFactory implements Factory<GratusClubMyRewardController> {
  private final GratusClubMyRewardModule module;

  public GratusClubMyRewardModule_ProvideGratusClubMyRewardControllerFactory(
      GratusClubMyRewardModule module) {
    this.module = module;
  }

  @Override
  public GratusClubMyRewardController get() {
    return provideGratusClubMyRewardController(module);
  }

  public static GratusClubMyRewardModule_ProvideGratusClubMyRewardControllerFactory create(
      GratusClubMyRewardModule module) {
    return new GratusClubMyRewardModule_ProvideGratusClubMyRewardControllerFactory(module);
  }

  public static GratusClubMyRewardController provideGratusClubMyRewardController(
      GratusClubMyRewardModule instance) {
    // If the module method returns null, this throws a NullPointerException rather than passing
    // null on to the fragment's controller field.
    return Preconditions.checkNotNullFromProvides(instance.provideGratusClubMyRewardController());
  }
}
