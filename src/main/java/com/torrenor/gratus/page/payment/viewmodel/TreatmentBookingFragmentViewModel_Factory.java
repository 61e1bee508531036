/*
 * Supplies TreatmentBookingFragmentViewModel instances for Dagger from six providers: the API
 * manager, the API error helper, the region manager, the treatment repository, the user manager
 * and the access log manager. Building the factory only stores the providers. Each get() asks
 * every provider for its current value in that order and hands the six values to newInstance,
 * which passes them unchanged to the view model constructor.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * FragmentScope is recorded as metadata only; this class itself keeps no view model between calls.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentBookingFragmentViewModel_Factory implements Factory<TreatmentBookingFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  // No provider is dereferenced here, so a null provider is accepted and only surfaces as a
  // NullPointerException on the first get().
  public TreatmentBookingFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AccessLogManager> accessLogManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
  }

  @Override
  public TreatmentBookingFragmentViewModel get() {
    // Because Java evaluates arguments left to right, a provider that throws prevents every later
    // provider from being asked, and no view model is built.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), regionManagerProvider.get(), treatmentRepositoryProvider.get(), userManagerProvider.get(), accessLogManagerProvider.get());
  }

  public static TreatmentBookingFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AccessLogManager> accessLogManagerProvider) {
    return new TreatmentBookingFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider, regionManagerProvider, treatmentRepositoryProvider, userManagerProvider, accessLogManagerProvider);
  }

  // Each parameter has a distinct type, so a change to the view model constructor's parameters
  // shows up here as a compile error rather than a silent swap of arguments.
  public static TreatmentBookingFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, RegionManager regionManager,
      TreatmentRepository treatmentRepository, UserManager userManager,
      AccessLogManager accessLogManager) {
    return new TreatmentBookingFragmentViewModel(apiManager, apiExceptionHelper, regionManager, treatmentRepository, userManager, accessLogManager);
  }
}
