/*
 * Builds TreatmentBookingViewModel instances from two providers held for the factory's lifetime.
 * Each get call pulls an ApiManager and a RegionManager from their providers at that moment and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.torrenor.gratus.page.treatment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope annotation names no scope, unlike the FragmentScope name recorded on the
 * factories beside it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentBookingViewModel_Factory implements Factory<TreatmentBookingViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public TreatmentBookingViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public TreatmentBookingViewModel get() {
    // Java evaluates arguments left to right, so apiManagerProvider is queried before
    // regionManagerProvider; if either throws, no view model is built.
    return newInstance(apiManagerProvider.get(), regionManagerProvider.get());
  }

  public static TreatmentBookingViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new TreatmentBookingViewModel_Factory(apiManagerProvider, regionManagerProvider);
  }

  public static TreatmentBookingViewModel newInstance(ApiManager apiManager,
      RegionManager regionManager) {
    return new TreatmentBookingViewModel(apiManager, regionManager);
  }
}
