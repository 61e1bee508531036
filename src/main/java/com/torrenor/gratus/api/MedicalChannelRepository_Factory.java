/*
 * Supplies MedicalChannelRepository objects: the MedicalChannelService provider given at
 * construction is read on every get, and the resulting service goes through newInstance into the
 * repository constructor.
 */
package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MedicalChannelRepository_Factory implements Factory<MedicalChannelRepository> {
  private final Provider<MedicalChannelService> medicalChannelServiceProvider;

  public MedicalChannelRepository_Factory(
      Provider<MedicalChannelService> medicalChannelServiceProvider) {
    this.medicalChannelServiceProvider = medicalChannelServiceProvider;
  }

  @Override
  public MedicalChannelRepository get() {
    return newInstance(medicalChannelServiceProvider.get());
  }

  public static MedicalChannelRepository_Factory create(
      Provider<MedicalChannelService> medicalChannelServiceProvider) {
    return new MedicalChannelRepository_Factory(medicalChannelServiceProvider);
  }

  /**
   * Usable without the dependency graph when a MedicalChannelService is already at hand; whatever
   * value is passed, including null, reaches the repository constructor unchanged.
   */
  public static MedicalChannelRepository newInstance(
      MedicalChannelService medicalChannelService) {
    return new MedicalChannelRepository(medicalChannelService);
  }
}
