/*
 * Builds TreatmentCartSemiMemberRegistrationFragmentViewModel from five dependencies, the first
 * being the Android Application. create wraps the five providers once. get then asks each provider
 * for its value in field order and passes the results to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get call produces a separate view model. Whether
 * the dependencies themselves are shared depends on how their providers are bound.
 */
package com.torrenor.gratus.page.payment.viewmodel;

import android.app.Application;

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
 * Fragment scope is recorded as metadata; the empty qualifier list means all five dependencies,
 * Application included, are resolved by type.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TreatmentCartSemiMemberRegistrationFragmentViewModel_Factory implements Factory<TreatmentCartSemiMemberRegistrationFragmentViewModel> {
  /**
   * Held as a provider, so the Application is only looked up when get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  public TreatmentCartSemiMemberRegistrationFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.recaptchaClientManagerProvider = recaptchaClientManagerProvider;
  }

  /**
   * Provider values are evaluated as arguments first, so a provider that throws leaves this method
   * before any view model is constructed.
   */
  @Override
  public TreatmentCartSemiMemberRegistrationFragmentViewModel get() {
    return newInstance(applicationProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), commonRepositoryProvider.get(), recaptchaClientManagerProvider.get());
  }

  public static TreatmentCartSemiMemberRegistrationFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider) {
    return new TreatmentCartSemiMemberRegistrationFragmentViewModel_Factory(applicationProvider, apiManagerProvider, apiExceptionHelperProvider, commonRepositoryProvider, recaptchaClientManagerProvider);
  }

  /**
   * Parameter order mirrors the view model constructor exactly: application, apiManager,
   * apiExceptionHelper, commonRepository, recaptchaClientManager; both sides change together when
   * a dependency is added.
   */
  public static TreatmentCartSemiMemberRegistrationFragmentViewModel newInstance(
      Application application, ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper,
      CommonRepository commonRepository, RecaptchaClientManager recaptchaClientManager) {
    return new TreatmentCartSemiMemberRegistrationFragmentViewModel(application, apiManager, apiExceptionHelper, commonRepository, recaptchaClientManager);
  }
}
