/*
 * Constructs ForgetFragmentViewModel objects for Dagger from four dependencies: an ApiManager, an
 * ApiExceptionHelperV2, a RecaptchaClientManager and a CommonRepository. create wraps four
 * providers in a factory, and each get call draws one value from each provider and passes them to
 * newInstance, which calls the view model constructor directly. No members are injected after
 * construction, so the constructor receives everything the view model gets from this factory.
 */
package com.torrenor.gratus.page.login.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.RecaptchaClientManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ForgetFragmentViewModel_Factory implements Factory<ForgetFragmentViewModel> {
  /**
   * Each of the four provider fields is read only inside get, and none is reassigned after the
   * constructor stores it.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public ForgetFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.recaptchaClientManagerProvider = recaptchaClientManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ForgetFragmentViewModel get() {
    // Arguments are drawn in declaration order, apiManagerProvider first; an exception from one
    // provider stops the later ones from being asked and no view model is built.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), recaptchaClientManagerProvider.get(), commonRepositoryProvider.get());
  }

  public static ForgetFragmentViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ForgetFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider, recaptchaClientManagerProvider, commonRepositoryProvider);
  }

  /**
   * Usable without providers when a caller already holds all four dependencies; it passes them
   * through in the order the constructor declares them.
   */
  public static ForgetFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, RecaptchaClientManager recaptchaClientManager,
      CommonRepository commonRepository) {
    return new ForgetFragmentViewModel(apiManager, apiExceptionHelper, recaptchaClientManager, commonRepository);
  }
}
