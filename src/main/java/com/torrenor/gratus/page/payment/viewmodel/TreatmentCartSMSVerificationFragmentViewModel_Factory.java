/*
 * Builds one TreatmentCartSMSVerificationFragmentViewModel from four injected dependencies. The
 * container calls create once to wrap the four providers, then calls get whenever it needs a view
 * model. get pulls one value from each provider and hands them to newInstance, which runs the view
 * model constructor. The factory keeps no instance of its own, so each get call builds a new view
 * model.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.RecaptchaClientManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata names the fragment scope annotation, and the empty qualifier metadata means every
 * dependency is matched by its type alone.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TreatmentCartSMSVerificationFragmentViewModel_Factory implements Factory<TreatmentCartSMSVerificationFragmentViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  public TreatmentCartSMSVerificationFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.recaptchaClientManagerProvider = recaptchaClientManagerProvider;
  }

  @Override
  public TreatmentCartSMSVerificationFragmentViewModel get() {
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), commonRepositoryProvider.get(), recaptchaClientManagerProvider.get());
  }

  /**
   * Static entry point for the component; it does the same as calling the constructor with the
   * same four providers.
   */
  public static TreatmentCartSMSVerificationFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider) {
    return new TreatmentCartSMSVerificationFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider, commonRepositoryProvider, recaptchaClientManagerProvider);
  }

  /**
   * Argument order must match the view model constructor's parameter order, because the four
   * values are passed straight through to it.
   */
  public static TreatmentCartSMSVerificationFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, CommonRepository commonRepository,
      RecaptchaClientManager recaptchaClientManager) {
    return new TreatmentCartSMSVerificationFragmentViewModel(apiManager, apiExceptionHelper, commonRepository, recaptchaClientManager);
  }
}
