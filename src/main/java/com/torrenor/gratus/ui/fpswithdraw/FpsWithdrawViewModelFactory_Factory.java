/*
 * Builds FpsWithdrawViewModelFactory objects from a referral center repository and the
 * Application. The two providers are stored at construction and read only inside get. get forwards
 * both values to newInstance, which is the one place here that calls the
 * FpsWithdrawViewModelFactory constructor.
 */
package com.torrenor.gratus.ui.fpswithdraw;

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
public final class FpsWithdrawViewModelFactory_Factory implements Factory<FpsWithdrawViewModelFactory> {
  private final Provider<ReferralCenterRepository> referralCenterRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FpsWithdrawViewModelFactory_Factory(
      Provider<ReferralCenterRepository> referralCenterRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.referralCenterRepositoryProvider = referralCenterRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FpsWithdrawViewModelFactory get() {
    // Each call constructs a new factory; whether the repository and Application are shared across
    // calls depends on their providers.
    return newInstance(referralCenterRepositoryProvider.get(), applicationProvider.get());
  }

  public static FpsWithdrawViewModelFactory_Factory create(
      Provider<ReferralCenterRepository> referralCenterRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FpsWithdrawViewModelFactory_Factory(referralCenterRepositoryProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold the two values build the factory without providers; parameter
   * order follows the constructor.
   */
  public static FpsWithdrawViewModelFactory newInstance(
      ReferralCenterRepository referralCenterRepository, Application application) {
    return new FpsWithdrawViewModelFactory(referralCenterRepository, application);
  }
}
