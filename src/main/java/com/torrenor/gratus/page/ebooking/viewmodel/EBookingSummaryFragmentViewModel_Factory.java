/*
 * Dagger factory that builds an EBookingSummaryFragmentViewModel from seven providers: booking
 * params, API manager, API exception helper, user manager, an AfterLoginViewModel, access log
 * manager and Application. The constructor and create only keep the providers. Each get resolves
 * all seven at that moment and passes them to newInstance in constructor order, so every call
 * builds a new view model and nothing is cached here.
 */
package com.torrenor.gratus.page.ebooking.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;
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
public final class EBookingSummaryFragmentViewModel_Factory implements Factory<EBookingSummaryFragmentViewModel> {
  private final Provider<EBookingParams> paramsProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  // Another view model is injected as a plain dependency; whether the summary view model shares it
  // with other screens depends on how this provider is bound.
  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<Application> applicationProvider;

  public EBookingSummaryFragmentViewModel_Factory(Provider<EBookingParams> paramsProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Application> applicationProvider) {
    this.paramsProvider = paramsProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EBookingSummaryFragmentViewModel get() {
    // All seven providers are called on every invocation; a provider that creates fresh objects
    // gives each view model its own instance, including its own AfterLoginViewModel.
    return newInstance(paramsProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), afterLoginViewModelProvider.get(), accessLogManagerProvider.get(), applicationProvider.get());
  }

  // Static helper that only wraps the providers; none of them is called until get runs.
  public static EBookingSummaryFragmentViewModel_Factory create(
      Provider<EBookingParams> paramsProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<Application> applicationProvider) {
    return new EBookingSummaryFragmentViewModel_Factory(paramsProvider, apiManagerProvider, apiExceptionHelperProvider, userManagerProvider, afterLoginViewModelProvider, accessLogManagerProvider, applicationProvider);
  }

  // Builds the view model from ready dependencies without providers, in the same argument order
  // get uses.
  public static EBookingSummaryFragmentViewModel newInstance(EBookingParams params,
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager,
      AfterLoginViewModel afterLoginViewModel, AccessLogManager accessLogManager,
      Application application) {
    return new EBookingSummaryFragmentViewModel(params, apiManager, apiExceptionHelper, userManager, afterLoginViewModel, accessLogManager, application);
  }
}
