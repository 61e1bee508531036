/*
 * Creates CompletePersonalDetailSMSFragmentViewModel for Dagger from four dependencies: an API
 * manager, an exception helper, a common repository and a reCAPTCHA client manager. The providers
 * are stored at construction and are not touched until get. get resolves each of them in the
 * constructor's parameter order and passes the results to newInstance, which calls the view
 * model's constructor. The factory keeps no result, so every get builds a new view model, and
 * whether the dependencies behind it are shared depends on their providers.
 */
package com.torrenor.gratus.page.common.viewmodel;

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
 * Metadata recording the FragmentScope; the factory holds no view model between calls.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CompletePersonalDetailSMSFragmentViewModel_Factory implements Factory<CompletePersonalDetailSMSFragmentViewModel> {
  /**
   * All four dependencies sit behind providers, so none is created until a view model is
   * requested.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  /**
   * Only assigns the providers; no dependency is resolved or validated here.
   */
  public CompletePersonalDetailSMSFragmentViewModel_Factory(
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
  public CompletePersonalDetailSMSFragmentViewModel get() {
    // The order is fixed by the constructor, and swapping two values of different types would fail
    // to compile, while the provider order here decides the order of resolution.
    return newInstance(
        apiManagerProvider.get(),
        apiExceptionHelperProvider.get(),
        commonRepositoryProvider.get(),
        recaptchaClientManagerProvider.get());
  }

  /**
   * Static form of the constructor; null providers show up only when get runs.
   */
  public static CompletePersonalDetailSMSFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider) {
    return new CompletePersonalDetailSMSFragmentViewModel_Factory(
        apiManagerProvider,
        apiExceptionHelperProvider,
        commonRepositoryProvider,
        recaptchaClientManagerProvider);
  }

  /**
   * Proxies {@link CompletePersonalDetailSMSFragmentViewModel#CompletePersonalDetailSMSFragmentViewModel(ApiManager, ApiExceptionHelperV2, CommonRepository, RecaptchaClientManager)}.
   */
  public static CompletePersonalDetailSMSFragmentViewModel newInstance(
      ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper,
      CommonRepository commonRepository,
      RecaptchaClientManager recaptchaClientManager) {
    // Direct construction from resolved values, for callers that already hold all four
    // dependencies.
    return new CompletePersonalDetailSMSFragmentViewModel(
        apiManager, apiExceptionHelper, commonRepository, recaptchaClientManager);
  }
}
