/*
 * Builds NFTDetailRedemptionViewModelFactory objects whose only input is the Android Application.
 * get() reads the Application from the held provider and passes it to newInstance, which calls the
 * constructor. create wraps a provider, and newInstance serves callers that already hold an
 * Application.
 */
package com.torrenor.gratus.ui.nftdetailredemption;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NFTDetailRedemptionViewModelFactory_Factory
    implements Factory<NFTDetailRedemptionViewModelFactory> {
  private final Provider<Application> applicationProvider;

  public NFTDetailRedemptionViewModelFactory_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new factory on every call and asks the provider again each time; no instance is kept.
   */
  @Override
  public NFTDetailRedemptionViewModelFactory get() {
    return newInstance(applicationProvider.get());
  }

  public static NFTDetailRedemptionViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new NFTDetailRedemptionViewModelFactory_Factory(applicationProvider);
  }

  public static NFTDetailRedemptionViewModelFactory newInstance(Application application) {
    return new NFTDetailRedemptionViewModelFactory(application);
  }
}
