/*
 * Dagger factory that builds an EBookingRebookSummaryFragmentViewModel from providers of the
 * booking params, the API manager and the API exception helper; it needs no Application. The
 * stored providers are only resolved when get runs, which passes their values to newInstance, so
 * each call produces a new view model.
 */
package com.torrenor.gratus.page.ebooking.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.page.ebooking.model.EBookingParams;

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
public final class EBookingRebookSummaryFragmentViewModel_Factory implements Factory<EBookingRebookSummaryFragmentViewModel> {
  private final Provider<EBookingParams> paramsProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public EBookingRebookSummaryFragmentViewModel_Factory(Provider<EBookingParams> paramsProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.paramsProvider = paramsProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public EBookingRebookSummaryFragmentViewModel get() {
    // All three providers are queried again on each call, in the order the constructor expects.
    return newInstance(paramsProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static EBookingRebookSummaryFragmentViewModel_Factory create(
      Provider<EBookingParams> paramsProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new EBookingRebookSummaryFragmentViewModel_Factory(paramsProvider, apiManagerProvider, apiExceptionHelperProvider);
  }

  // Takes already resolved dependencies, so the view model can be built without any providers, for
  // example when wiring it by hand.
  public static EBookingRebookSummaryFragmentViewModel newInstance(EBookingParams params,
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper) {
    return new EBookingRebookSummaryFragmentViewModel(params, apiManager, apiExceptionHelper);
  }
}
