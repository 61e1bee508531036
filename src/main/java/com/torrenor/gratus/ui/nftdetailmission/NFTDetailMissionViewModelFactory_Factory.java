/*
 * Builds NFTDetailMissionViewModelFactory objects whose only input is the Android Application.
 * get() pulls the Application from the held provider and passes it to newInstance, which calls the
 * constructor. create is for callers that hold a provider, and newInstance is for callers that
 * hold an Application.
 */
package com.torrenor.gratus.ui.nftdetailmission;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NFTDetailMissionViewModelFactory_Factory
    implements Factory<NFTDetailMissionViewModelFactory> {
  private final Provider<Application> applicationProvider;

  public NFTDetailMissionViewModelFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a new factory object and asks the provider again; nothing is cached here.
   */
  @Override
  public NFTDetailMissionViewModelFactory get() {
    return newInstance(applicationProvider.get());
  }

  public static NFTDetailMissionViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new NFTDetailMissionViewModelFactory_Factory(applicationProvider);
  }

  public static NFTDetailMissionViewModelFactory newInstance(Application application) {
    return new NFTDetailMissionViewModelFactory(application);
  }
}
