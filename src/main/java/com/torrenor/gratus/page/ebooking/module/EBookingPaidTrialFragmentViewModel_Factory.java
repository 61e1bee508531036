/*
 * Dagger factory that builds EBookingPaidTrialFragmentViewModel for the fragment scope. The API
 * manager, exception helper and booking parameters each come from their own provider. get()
 * resolves all three and passes them to newInstance, which calls the view model's constructor
 * directly. There is no module in between, so no null check on the result is needed.
 */
package com.torrenor.gratus.page.ebooking.module;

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
public final class EBookingPaidTrialFragmentViewModel_Factory implements Factory<EBookingPaidTrialFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> exceptionHelperProvider;

  private final Provider<EBookingParams> paramsProvider;

  public EBookingPaidTrialFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider,
      Provider<EBookingParams> paramsProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.exceptionHelperProvider = exceptionHelperProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public EBookingPaidTrialFragmentViewModel get() {
    // Each get() resolves the three providers anew and builds a fresh view model; nothing is kept
    // between calls.
    return newInstance(apiManagerProvider.get(), exceptionHelperProvider.get(), paramsProvider.get());
  }

  public static EBookingPaidTrialFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider,
      Provider<EBookingParams> paramsProvider) {
    return new EBookingPaidTrialFragmentViewModel_Factory(apiManagerProvider, exceptionHelperProvider, paramsProvider);
  }

  public static EBookingPaidTrialFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 exceptionHelper, EBookingParams params) {
    // Argument order must match the view model constructor: API manager, exception helper, then
    // params.
    return new EBookingPaidTrialFragmentViewModel(apiManager, exceptionHelper, params);
  }
}
