/*
 * Builds NFTDetailBatchViewModelFactory objects from a single Application provider. get() asks the
 * provider once and passes the value to newInstance, which calls the constructor, so every get()
 * yields a new factory.
 */
package com.torrenor.gratus.ui.nftdetailbatch;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NFTDetailBatchViewModelFactory_Factory implements Factory<NFTDetailBatchViewModelFactory> {
  private final Provider<Application> applicationProvider;

  public NFTDetailBatchViewModelFactory_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NFTDetailBatchViewModelFactory get() {
    return newInstance(applicationProvider.get());
  }

  public static NFTDetailBatchViewModelFactory_Factory create(
      Provider<Application> applicationProvider) {
    return new NFTDetailBatchViewModelFactory_Factory(applicationProvider);
  }

  // Lets callers build the factory from an Application they already hold, skipping the provider
  // entirely.
  public static NFTDetailBatchViewModelFactory newInstance(Application application) {
    return new NFTDetailBatchViewModelFactory(application);
  }
}
