/*
 * Supplies TreatmentCartFragmentViewModel instances for Dagger from seven providers: purchase and
 * common repositories, the user manager, the API manager, the API error helper, an
 * AfterLoginViewModel and the Android Application. Building the factory only stores the providers.
 * Each get() resolves all seven at that moment and passes them through newInstance to the view
 * model constructor, in matching order.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata only records FragmentScope; this class keeps no instance between get() calls.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentCartFragmentViewModel_Factory implements Factory<TreatmentCartFragmentViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  // Another view model arrives here as an ordinary injected dependency, so its provider decides
  // whether the cart view model gets a shared AfterLoginViewModel or a fresh one on each get().
  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  // The Application provider gives the view model the app-level object rather than a short-lived
  // screen context.
  private final Provider<Application> applicationProvider;

  public TreatmentCartFragmentViewModel_Factory(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TreatmentCartFragmentViewModel get() {
    // Arguments resolve left to right. If any provider throws, later providers are not asked and
    // no view model is created.
    return newInstance(purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), userManagerProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), afterLoginViewModelProvider.get(), applicationProvider.get());
  }

  // Same effect as the public constructor, offered as a static entry point.
  public static TreatmentCartFragmentViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<Application> applicationProvider) {
    return new TreatmentCartFragmentViewModel_Factory(purchaseRepositoryProvider, commonRepositoryProvider, userManagerProvider, apiManagerProvider, apiExceptionHelperProvider, afterLoginViewModelProvider, applicationProvider);
  }

  // Direct construction path for callers that already hold all seven values; no providers are
  // involved.
  public static TreatmentCartFragmentViewModel newInstance(PurchaseRepository purchaseRepository,
      CommonRepository commonRepository, UserManager userManager, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, AfterLoginViewModel afterLoginViewModel,
      Application application) {
    return new TreatmentCartFragmentViewModel(purchaseRepository, commonRepository, userManager, apiManager, apiExceptionHelper, afterLoginViewModel, application);
  }
}
