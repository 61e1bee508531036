/*
 * Builds TreatmentZoneReservationFragmentViewModel instances from an ApiManager and a
 * GlobalStatusManager, each reached through a provider kept in a final field. get resolves both
 * providers in that order and forwards them to newInstance, which performs the plain constructor
 * call. The factory holds no other state, so it can serve any number of get calls, each of which
 * creates a separate view model.
 */
package com.torrenor.gratus.page.treatment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.GlobalStatusManager;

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
public final class TreatmentZoneReservationFragmentViewModel_Factory implements Factory<TreatmentZoneReservationFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  public TreatmentZoneReservationFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
  }

  @Override
  public TreatmentZoneReservationFragmentViewModel get() {
    // If the GlobalStatusManager provider throws, the ApiManager provider has already been called,
    // but no view model is returned.
    return newInstance(apiManagerProvider.get(), globalStatusManagerProvider.get());
  }

  public static TreatmentZoneReservationFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider) {
    return new TreatmentZoneReservationFragmentViewModel_Factory(apiManagerProvider, globalStatusManagerProvider);
  }

  public static TreatmentZoneReservationFragmentViewModel newInstance(ApiManager apiManager,
      GlobalStatusManager globalStatusManager) {
    return new TreatmentZoneReservationFragmentViewModel(apiManager, globalStatusManager);
  }
}
