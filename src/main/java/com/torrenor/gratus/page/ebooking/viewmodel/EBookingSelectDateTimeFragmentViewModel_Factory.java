/*
 * Dagger factory that builds an EBookingSelectDateTimeFragmentViewModel from providers of the
 * booking params, the API manager and the API exception helper. The constructor and create just
 * store the providers; get resolves them at call time and forwards the values to newInstance, so
 * each call returns a separate view model with no caching in this class.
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
public final class EBookingSelectDateTimeFragmentViewModel_Factory implements Factory<EBookingSelectDateTimeFragmentViewModel> {
  private final Provider<EBookingParams> paramsProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public EBookingSelectDateTimeFragmentViewModel_Factory(Provider<EBookingParams> paramsProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.paramsProvider = paramsProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public EBookingSelectDateTimeFragmentViewModel get() {
    // Providers are read in the constructor's parameter order and asked again on every call, so
    // whether params are shared between instances depends on the provider.
    return newInstance(paramsProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get());
  }

  public static EBookingSelectDateTimeFragmentViewModel_Factory create(
      Provider<EBookingParams> paramsProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new EBookingSelectDateTimeFragmentViewModel_Factory(paramsProvider, apiManagerProvider, apiExceptionHelperProvider);
  }

  // Direct construction path for already resolved dependencies, usable without any providers.
  public static EBookingSelectDateTimeFragmentViewModel newInstance(EBookingParams params,
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper) {
    return new EBookingSelectDateTimeFragmentViewModel(params, apiManager, apiExceptionHelper);
  }
}
