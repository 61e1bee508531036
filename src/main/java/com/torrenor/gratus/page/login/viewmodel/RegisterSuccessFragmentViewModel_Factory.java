/*
 * Constructs RegisterSuccessFragmentViewModel objects for Dagger from an ApiManager, an
 * ApiExceptionHelperV2, a CommonRepository and the Application. create wraps four providers in a
 * factory. get draws one value from each provider, left to right, and passes them to newInstance,
 * which calls the constructor directly. All dependencies reach the view model through its
 * constructor, since no member injection follows.
 */
package com.torrenor.gratus.page.login.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RegisterSuccessFragmentViewModel_Factory implements Factory<RegisterSuccessFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is called until get, so building the factory never forces the
   * dependencies into existence.
   */
  public RegisterSuccessFragmentViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterSuccessFragmentViewModel get() {
    // If a provider throws, the providers after it in the argument list are not asked and no view
    // model is returned.
    return newInstance(apiManagerProvider.get(), apiExceptionHelperProvider.get(), commonRepositoryProvider.get(), applicationProvider.get());
  }

  public static RegisterSuccessFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RegisterSuccessFragmentViewModel_Factory(apiManagerProvider, apiExceptionHelperProvider, commonRepositoryProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without any
   * providers; parameter order matches the constructor.
   */
  public static RegisterSuccessFragmentViewModel newInstance(ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, CommonRepository commonRepository,
      Application application) {
    return new RegisterSuccessFragmentViewModel(apiManager, apiExceptionHelper, commonRepository, application);
  }
}
