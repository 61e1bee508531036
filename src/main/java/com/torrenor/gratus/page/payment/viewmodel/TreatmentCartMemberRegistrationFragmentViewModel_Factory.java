/*
 * Supplies TreatmentCartMemberRegistrationFragmentViewModel instances for Dagger from seven
 * providers: the FacebookManager, the API manager, the API error helper, the user manager, an
 * AfterLoginViewModel, the EBookingParams and the treatment repository. The factory only stores
 * the providers when built. Each get() resolves all seven at call time and passes them via
 * newInstance to the view model constructor in the same order.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.TreatmentRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.FacebookManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;
import com.torrenor.gratus.page.ebooking.model.EBookingParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * FragmentScope is recorded for Dagger only. No view model is kept by this class, so each get()
 * builds a new one.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentCartMemberRegistrationFragmentViewModel_Factory implements Factory<TreatmentCartMemberRegistrationFragmentViewModel> {
  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  // The AfterLoginViewModel comes from its own provider, so whether it is shared with other
  // screens depends on how that provider is bound, not on this factory.
  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  // EBookingParams is resolved on each get() like the rest; whatever instance its provider returns
  // at that moment is the one the view model receives.
  private final Provider<EBookingParams> eBookingParamsProvider;

  private final Provider<TreatmentRepository> treatmentRepositoryProvider;

  public TreatmentCartMemberRegistrationFragmentViewModel_Factory(
      Provider<FacebookManager> facebookManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider) {
    this.facebookManagerProvider = facebookManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.eBookingParamsProvider = eBookingParamsProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
  }

  @Override
  public TreatmentCartMemberRegistrationFragmentViewModel get() {
    // Providers are asked left to right, FacebookManager first. An exception from any one stops
    // the rest, and no view model is built.
    return newInstance(facebookManagerProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get(), afterLoginViewModelProvider.get(), eBookingParamsProvider.get(), treatmentRepositoryProvider.get());
  }

  public static TreatmentCartMemberRegistrationFragmentViewModel_Factory create(
      Provider<FacebookManager> facebookManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<EBookingParams> eBookingParamsProvider,
      Provider<TreatmentRepository> treatmentRepositoryProvider) {
    return new TreatmentCartMemberRegistrationFragmentViewModel_Factory(facebookManagerProvider, apiManagerProvider, apiExceptionHelperProvider, userManagerProvider, afterLoginViewModelProvider, eBookingParamsProvider, treatmentRepositoryProvider);
  }

  // Builds the view model directly from values the caller already holds, with the same parameter
  // order as the constructor.
  public static TreatmentCartMemberRegistrationFragmentViewModel newInstance(
      FacebookManager facebookManager, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, UserManager userManager,
      AfterLoginViewModel afterLoginViewModel, EBookingParams eBookingParams,
      TreatmentRepository treatmentRepository) {
    return new TreatmentCartMemberRegistrationFragmentViewModel(facebookManager, apiManager, apiExceptionHelper, userManager, afterLoginViewModel, eBookingParams, treatmentRepository);
  }
}
