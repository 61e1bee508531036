/*
 * Supplies TreatmentCampaignViewModel objects by taking a Gson, an ApiManager and an
 * ApiExceptionHelperV2 from stored providers on each get call and handing them to the view model
 * constructor through newInstance. The create method and the public constructor are two routes to
 * the same factory. newInstance skips the providers altogether, for callers that already hold the
 * three values.
 */
package com.torrenor.gratus.page.treatment.viewmodel;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation records FragmentScope only as a string name; nothing in this class caches
 * the result, so every get call builds a fresh object.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentCampaignViewModel_Factory implements Factory<TreatmentCampaignViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public TreatmentCampaignViewModel_Factory(Provider<Gson> gsonProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.gsonProvider = gsonProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public TreatmentCampaignViewModel get() {
    // Providers are queried in the order gson, apiManager, then apiExceptionHelper, which matches
    // the constructor's parameter order.
    return newInstance(gsonProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static TreatmentCampaignViewModel_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new TreatmentCampaignViewModel_Factory(gsonProvider, apiManagerProvider, apiExceptionHelperProvider);
  }

  public static TreatmentCampaignViewModel newInstance(Gson gson, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper) {
    return new TreatmentCampaignViewModel(gson, apiManager, apiExceptionHelper);
  }
}
