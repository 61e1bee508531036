/*
 * Serves GratusClubMissionPresentViewModelFactory objects through the Factory interface. The
 * factory has no dependencies, so create always hands out the one stateless INSTANCE. Each get
 * builds a new object through newInstance.
 */
package com.torrenor.gratus.ui.gratusclubmission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GratusClubMissionPresentViewModelFactory_Factory implements Factory<GratusClubMissionPresentViewModelFactory> {
  /**
   * This instance holds no state, so every caller of create shares the same object.
   */
  private static final GratusClubMissionPresentViewModelFactory_Factory INSTANCE = new GratusClubMissionPresentViewModelFactory_Factory();

  @Override
  public GratusClubMissionPresentViewModelFactory get() {
    return newInstance();
  }

  public static GratusClubMissionPresentViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static GratusClubMissionPresentViewModelFactory newInstance() {
    // Nothing is cached, so two get() calls return two different factories.
    return new GratusClubMissionPresentViewModelFactory();
  }
}
