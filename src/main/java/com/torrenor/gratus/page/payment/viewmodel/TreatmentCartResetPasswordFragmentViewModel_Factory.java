/*
 * Supplies TreatmentCartResetPasswordFragmentViewModel instances for Dagger from six providers:
 * the common repository, the user manager, the API manager, the API error helper, an
 * AfterLoginViewModel and the Android Application. The constructor or create stores the providers.
 * Each get() resolves all six at call time and passes them through newInstance to the view model
 * constructor in matching order.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The FragmentScope name is metadata for Dagger. This factory caches nothing, so every get()
 * yields a new view model.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentCartResetPasswordFragmentViewModel_Factory implements Factory<TreatmentCartResetPasswordFragmentViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  // As in the other cart factories, the AfterLoginViewModel is a plain dependency whose sharing is
  // decided by its provider.
  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  private final Provider<Application> applicationProvider;

  // Storing providers rather than values means no dependency is created when the factory is built,
  // only when get() runs.
  public TreatmentCartResetPasswordFragmentViewModel_Factory(
      Provider<CommonRepository> commonRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TreatmentCartResetPasswordFragmentViewModel get() {
    // Left-to-right evaluation means a failing provider stops every later one from being asked,
    // and no view model results.
    return newInstance(commonRepositoryProvider.get(), userManagerProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), afterLoginViewModelProvider.get(), applicationProvider.get());
  }

  public static TreatmentCartResetPasswordFragmentViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<Application> applicationProvider) {
    return new TreatmentCartResetPasswordFragmentViewModel_Factory(commonRepositoryProvider, userManagerProvider, apiManagerProvider, apiExceptionHelperProvider, afterLoginViewModelProvider, applicationProvider);
  }

  // Direct construction for callers already holding the six values, skipping the providers
  // entirely.
  public static TreatmentCartResetPasswordFragmentViewModel newInstance(
      CommonRepository commonRepository, UserManager userManager, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, AfterLoginViewModel afterLoginViewModel,
      Application application) {
    return new TreatmentCartResetPasswordFragmentViewModel(commonRepository, userManager, apiManager, apiExceptionHelper, afterLoginViewModel, application);
  }
}
