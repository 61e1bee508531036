/*
 * Builds TreatmentListFragmentViewModel objects from four providers: Gson, ApiManager,
 * AnalyticsManager and a TreatmentListRecyclerViewAdapter. The providers are captured once,
 * through either the constructor or the static create method. Each get call then resolves all four
 * in that order before passing them to newInstance. Because the adapter arrives through a
 * provider, whether each view model gets its own adapter or a shared one depends on how that
 * provider is bound, not on this class.
 */
package com.torrenor.gratus.page.treatment.viewmodel;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentListRecyclerViewAdapter;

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
public final class TreatmentListFragmentViewModel_Factory implements Factory<TreatmentListFragmentViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TreatmentListRecyclerViewAdapter> adapterProvider;

  public TreatmentListFragmentViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiManager> apiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TreatmentListRecyclerViewAdapter> adapterProvider) {
    this.gsonProvider = gsonProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public TreatmentListFragmentViewModel get() {
    // If any of the four providers throws, the later ones are not queried and no view model is
    // created.
    return newInstance(gsonProvider.get(), apiManagerProvider.get(), analyticsManagerProvider.get(), adapterProvider.get());
  }

  public static TreatmentListFragmentViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiManager> apiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TreatmentListRecyclerViewAdapter> adapterProvider) {
    return new TreatmentListFragmentViewModel_Factory(gsonProvider, apiManagerProvider, analyticsManagerProvider, adapterProvider);
  }

  public static TreatmentListFragmentViewModel newInstance(Gson gson, ApiManager apiManager,
      AnalyticsManager analyticsManager, TreatmentListRecyclerViewAdapter adapter) {
    return new TreatmentListFragmentViewModel(gson, apiManager, analyticsManager, adapter);
  }
}
