/*
 * Produces SimplifyLoginViewModel from seven dependencies: user state, API and common repository
 * access, an exception helper, an AfterLoginViewModel, a RecaptchaClientManager and the
 * Application. The providers are captured when the factory is constructed and resolved only inside
 * get(), which forwards the resolved objects to newInstance. The login view model therefore
 * receives another view model as a plain constructor argument, obtained through whatever binding
 * backs that provider.
 */
package com.torrenor.gratus.page.common.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.RecaptchaClientManager;
import com.torrenor.gratus.core.UserManager;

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
public final class SimplifyLoginViewModel_Factory implements Factory<SimplifyLoginViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> exceptionHelperProvider;

  // Whether the AfterLoginViewModel passed in is shared with other consumers is decided by this
  // provider's binding, not by this factory.
  private final Provider<AfterLoginViewModel> afterLoginViewModelProvider;

  private final Provider<RecaptchaClientManager> recaptchaClientManagerProvider;

  // Supplies the Application object, which lives as long as the app process, rather than a
  // shorter-lived context.
  private final Provider<Application> applicationProvider;

  public SimplifyLoginViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<Application> applicationProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.exceptionHelperProvider = exceptionHelperProvider;
    this.afterLoginViewModelProvider = afterLoginViewModelProvider;
    this.recaptchaClientManagerProvider = recaptchaClientManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SimplifyLoginViewModel get() {
    // All seven providers are resolved on each call, in order. A provider that creates a new
    // object per call therefore gives fresh dependencies to each SimplifyLoginViewModel returned
    // here.
    return newInstance(userManagerProvider.get(), apiManagerProvider.get(), commonRepositoryProvider.get(), exceptionHelperProvider.get(), afterLoginViewModelProvider.get(), recaptchaClientManagerProvider.get(), applicationProvider.get());
  }

  public static SimplifyLoginViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> exceptionHelperProvider,
      Provider<AfterLoginViewModel> afterLoginViewModelProvider,
      Provider<RecaptchaClientManager> recaptchaClientManagerProvider,
      Provider<Application> applicationProvider) {
    return new SimplifyLoginViewModel_Factory(userManagerProvider, apiManagerProvider, commonRepositoryProvider, exceptionHelperProvider, afterLoginViewModelProvider, recaptchaClientManagerProvider, applicationProvider);
  }

  // Lets callers build the view model from ready instances without any provider; the argument
  // order mirrors the fields and the view model constructor.
  public static SimplifyLoginViewModel newInstance(UserManager userManager, ApiManager apiManager,
      CommonRepository commonRepository, ApiExceptionHelperV2 exceptionHelper,
      AfterLoginViewModel afterLoginViewModel, RecaptchaClientManager recaptchaClientManager,
      Application application) {
    return new SimplifyLoginViewModel(userManager, apiManager, commonRepository, exceptionHelper, afterLoginViewModel, recaptchaClientManager, application);
  }
}
