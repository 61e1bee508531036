/*
 * Builds MedicalChannelV2ViewModelFactory objects for Dagger. It holds providers for a
 * MedicalChannelRepository and a ShareCoordinator. Each get fetches both values and passes them
 * through newInstance to the factory's constructor.
 */
package com.torrenor.gratus.ui.medicalchannelv2;

import com.torrenor.gratus.api.MedicalChannelRepository;
import com.torrenor.gratus.coordinator.ShareCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records no scope, and get keeps no cache, so every call returns a new
 * MedicalChannelV2ViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicalChannelV2ViewModelFactory_Factory implements Factory<MedicalChannelV2ViewModelFactory> {
  private final Provider<MedicalChannelRepository> medicalChannelRepositoryProvider;

  private final Provider<ShareCoordinator> shareCoordinatorProvider;

  public MedicalChannelV2ViewModelFactory_Factory(
      Provider<MedicalChannelRepository> medicalChannelRepositoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider) {
    this.medicalChannelRepositoryProvider = medicalChannelRepositoryProvider;
    this.shareCoordinatorProvider = shareCoordinatorProvider;
  }

  @Override
  public MedicalChannelV2ViewModelFactory get() {
    // Passes the repository first and the coordinator second, matching the constructor's parameter
    // order.
    return newInstance(medicalChannelRepositoryProvider.get(), shareCoordinatorProvider.get());
  }

  public static MedicalChannelV2ViewModelFactory_Factory create(
      Provider<MedicalChannelRepository> medicalChannelRepositoryProvider,
      Provider<ShareCoordinator> shareCoordinatorProvider) {
    return new MedicalChannelV2ViewModelFactory_Factory(medicalChannelRepositoryProvider, shareCoordinatorProvider);
  }

  // Builds the factory directly, without providers, for a caller that already holds both
  // dependencies.
  public static MedicalChannelV2ViewModelFactory newInstance(
      MedicalChannelRepository medicalChannelRepository, ShareCoordinator shareCoordinator) {
    return new MedicalChannelV2ViewModelFactory(medicalChannelRepository, shareCoordinator);
  }
}
