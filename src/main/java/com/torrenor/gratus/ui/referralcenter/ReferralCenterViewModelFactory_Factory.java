/*
 * Builds ReferralCenterViewModelFactory objects from a provider of the referral repository and a
 * provider of the Application. Nothing is resolved until get() pulls both values and passes them
 * through newInstance to the constructor. newInstance alone serves callers that already hold both
 * objects.
 */
package com.torrenor.gratus.ui.referralcenter;

import android.app.Application;

import com.torrenor.gratus.api.ReferralCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralCenterViewModelFactory_Factory implements Factory<ReferralCenterViewModelFactory> {
  private final Provider<ReferralCenterRepository> referralCenterRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ReferralCenterViewModelFactory_Factory(
      Provider<ReferralCenterRepository> referralCenterRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.referralCenterRepositoryProvider = referralCenterRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ReferralCenterViewModelFactory_Factory create(
      Provider<ReferralCenterRepository> referralCenterRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ReferralCenterViewModelFactory_Factory(referralCenterRepositoryProvider, applicationProvider);
  }

  public static ReferralCenterViewModelFactory newInstance(
      ReferralCenterRepository referralCenterRepository, Application application) {
    return new ReferralCenterViewModelFactory(referralCenterRepository, application);
  }

  /**
   * Each call constructs a new ReferralCenterViewModelFactory. The repository provider is called
   * before the application provider, matching the constructor's parameter order.
   */
  @Override
  public ReferralCenterViewModelFactory get() {
    return newInstance(referralCenterRepositoryProvider.get(), applicationProvider.get());
  }
}
