/*
 * Constructs LoginTabFragmentViewModel objects for Dagger from an ApiExceptionHelperV2, a
 * CommonRepository and the Application. The factory holds one provider for each. Every get call
 * draws one value from each provider, in that order, and passes them to newInstance, which calls
 * the constructor with no field injection afterwards. The ScopeMetadata names ActivityScope,
 * unlike the FragmentScope recorded on the forget and registration-success factories.
 */
package com.torrenor.gratus.page.login.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginTabFragmentViewModel_Factory implements Factory<LoginTabFragmentViewModel> {
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public LoginTabFragmentViewModel_Factory(Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginTabFragmentViewModel get() {
    // Nothing is cached here: two get calls give two view models, each built from whatever the
    // three providers return at that moment.
    return newInstance(apiExceptionHelperProvider.get(), commonRepositoryProvider.get(), applicationProvider.get());
  }

  public static LoginTabFragmentViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new LoginTabFragmentViewModel_Factory(apiExceptionHelperProvider, commonRepositoryProvider, applicationProvider);
  }

  public static LoginTabFragmentViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      CommonRepository commonRepository, Application application) {
    return new LoginTabFragmentViewModel(apiExceptionHelper, commonRepository, application);
  }
}
