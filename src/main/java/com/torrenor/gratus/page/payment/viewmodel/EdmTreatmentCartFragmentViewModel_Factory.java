/*
 * Supplies EdmTreatmentCartFragmentViewModel from seven dependencies: the common repository, the
 * user manager, API access, exception handling, an AfterLoginViewModel, CartParams and the
 * Application. get() resolves the stored providers in declaration order and passes them through
 * newInstance to the constructor. The factory keeps no instance, so each call yields a new view
 * model. Unlike the campaign cart factory, it takes the general CartParams and has no purchase
 * repository.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;
import com.torrenor.gratus.page.payment.model.CartParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdmTreatmentCartFragmentViewModel_Factory implements Factory<EdmTreatmentCartFragmentViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  // A view model is injected here as an ordinary dependency. Which instance arrives is set by its
  // provider's binding.
  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  // This takes CartParams, not CampaignCartParams, so the view model receives whatever instance of
  // the general cart parameter type its provider binding supplies.
  private final Provider<CartParams> cartParamsProvider;

  private final Provider<Application> applicationProvider;

  public EdmTreatmentCartFragmentViewModel_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<CartParams> cartParamsProvider, Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.cartParamsProvider = cartParamsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EdmTreatmentCartFragmentViewModel get() {
    // Each call makes seven provider lookups, left to right. The first failure aborts the call
    // before any view model is built, and null values are passed on unchecked.
    return newInstance(commonRepositoryProvider.get(), userManagerProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), afterLoginViewModelProvider.get(), cartParamsProvider.get(), applicationProvider.get());
  }

  // This is equivalent to the public constructor: only the providers are stored.
  public static EdmTreatmentCartFragmentViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<CartParams> cartParamsProvider, Provider<Application> applicationProvider) {
    return new EdmTreatmentCartFragmentViewModel_Factory(commonRepositoryProvider, userManagerProvider, apiManagerProvider, apiExceptionHelperProvider, afterLoginViewModelProvider, cartParamsProvider, applicationProvider);
  }

  // This is static and matches the constructor argument for argument, so the view model can be
  // built from values already resolved elsewhere.
  public static EdmTreatmentCartFragmentViewModel newInstance(CommonRepository commonRepository,
      UserManager userManager, ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper,
      AfterLoginViewModel afterLoginViewModel, CartParams cartParams, Application application) {
    return new EdmTreatmentCartFragmentViewModel(commonRepository, userManager, apiManager, apiExceptionHelper, afterLoginViewModel, cartParams, application);
  }
}
