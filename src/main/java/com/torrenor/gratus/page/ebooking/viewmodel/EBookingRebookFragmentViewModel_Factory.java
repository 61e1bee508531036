/*
 * Dagger factory that builds an EBookingRebookFragmentViewModel from five providers: booking
 * params, API manager, the API exception helper, the access log manager and the Application. The
 * constructor and create only keep the providers, and get resolves all five at call time and
 * passes them to newInstance in the constructor's parameter order. Nothing is cached, so every get
 * call yields a fresh view model.
 */
package com.torrenor.gratus.page.ebooking.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AccessLogManager;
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
public final class EBookingRebookFragmentViewModel_Factory implements Factory<EBookingRebookFragmentViewModel> {
  private final Provider<EBookingParams> paramsProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Application> applicationProvider;

  public EBookingRebookFragmentViewModel_Factory(Provider<EBookingParams> paramsProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Application> applicationProvider) {
    this.paramsProvider = paramsProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EBookingRebookFragmentViewModel get() {
    // Providers are resolved in argument order on every call; any provider that creates new
    // objects gives each view model its own copy.
    return newInstance(paramsProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), accessLogManagerProvider.get(), applicationProvider.get());
  }

  // Static entry point used in place of the constructor; it only wraps the providers and calls
  // none of them.
  public static EBookingRebookFragmentViewModel_Factory create(
      Provider<EBookingParams> paramsProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Application> applicationProvider) {
    return new EBookingRebookFragmentViewModel_Factory(paramsProvider, apiManagerProvider, apiExceptionHelperProvider, accessLogManagerProvider, applicationProvider);
  }

  // Builds the view model straight from ready dependencies, bypassing the providers, so it can
  // also be constructed outside the dependency graph.
  public static EBookingRebookFragmentViewModel newInstance(EBookingParams params,
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper,
      AccessLogManager accessLogManager, Application application) {
    return new EBookingRebookFragmentViewModel(params, apiManager, apiExceptionHelper, accessLogManager, application);
  }
}
