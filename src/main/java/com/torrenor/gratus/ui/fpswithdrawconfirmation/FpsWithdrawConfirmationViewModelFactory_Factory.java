/*
 * Builds a FpsWithdrawConfirmationViewModelFactory from a ReferralCenterRepository and the
 * Application, both taken from providers kept since construction. get fetches both values and
 * passes them to newInstance, which calls the factory's constructor.
 */
package com.torrenor.gratus.ui.fpswithdrawconfirmation;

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
public final class FpsWithdrawConfirmationViewModelFactory_Factory implements Factory<FpsWithdrawConfirmationViewModelFactory> {
  private final Provider<ReferralCenterRepository> referralCenterRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FpsWithdrawConfirmationViewModelFactory_Factory(
      Provider<ReferralCenterRepository> referralCenterRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.referralCenterRepositoryProvider = referralCenterRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the repository provider before the application provider. Every call builds a new
   * FpsWithdrawConfirmationViewModelFactory, since nothing is cached here.
   */
  @Override
  public FpsWithdrawConfirmationViewModelFactory get() {
    return newInstance(referralCenterRepositoryProvider.get(), applicationProvider.get());
  }

  public static FpsWithdrawConfirmationViewModelFactory_Factory create(
      Provider<ReferralCenterRepository> referralCenterRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FpsWithdrawConfirmationViewModelFactory_Factory(referralCenterRepositoryProvider, applicationProvider);
  }

  /**
   * Can be called directly by code that already holds both values, with no providers involved.
   * Arguments reach the constructor in the same order.
   */
  public static FpsWithdrawConfirmationViewModelFactory newInstance(ReferralCenterRepository referralCenterRepository, Application application) {
    return new FpsWithdrawConfirmationViewModelFactory(referralCenterRepository, application);
  }
}
