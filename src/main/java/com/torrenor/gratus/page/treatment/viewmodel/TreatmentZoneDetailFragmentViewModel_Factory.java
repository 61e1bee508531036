/*
 * Creates TreatmentZoneDetailFragmentViewModel objects from a single ApiManager provider. get
 * resolves that provider and hands the result to newInstance, which calls the one-argument
 * constructor; create is a static equivalent of the public constructor.
 */
package com.torrenor.gratus.page.treatment.viewmodel;

import com.torrenor.gratus.api.ApiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentZoneDetailFragmentViewModel_Factory implements Factory<TreatmentZoneDetailFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  public TreatmentZoneDetailFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public TreatmentZoneDetailFragmentViewModel get() {
    // The provider is queried on every call rather than once at construction, so each view model
    // receives the ApiManager that the provider yields at that moment.
    return newInstance(apiManagerProvider.get());
  }

  public static TreatmentZoneDetailFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider) {
    return new TreatmentZoneDetailFragmentViewModel_Factory(apiManagerProvider);
  }

  public static TreatmentZoneDetailFragmentViewModel newInstance(ApiManager apiManager) {
    return new TreatmentZoneDetailFragmentViewModel(apiManager);
  }
}
