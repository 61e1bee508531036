/*
 * Builds ReferralCenterGiftRedeemViewModelFactory objects whose only dependency is the
 * Application, read from a provider at get() time. newInstance builds one directly from an
 * Application already in hand.
 */
package com.torrenor.gratus.ui.referralcentergiftredeem;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralCenterGiftRedeemViewModelFactory_Factory implements Factory<ReferralCenterGiftRedeemViewModelFactory> {
  private final Provider<Application> applicationProvider;

  public ReferralCenterGiftRedeemViewModelFactory_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ReferralCenterGiftRedeemViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new ReferralCenterGiftRedeemViewModelFactory_Factory(applicationProvider);
  }

  public static ReferralCenterGiftRedeemViewModelFactory newInstance(Application application) {
    return new ReferralCenterGiftRedeemViewModelFactory(application);
  }

  /**
   * Calls the Application provider and constructs a fresh factory object on every call, passing
   * the value on without a null check.
   */
  @Override
  public ReferralCenterGiftRedeemViewModelFactory get() {
    return newInstance(applicationProvider.get());
  }
}
