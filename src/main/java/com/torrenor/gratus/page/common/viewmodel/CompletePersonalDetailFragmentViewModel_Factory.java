/*
 * Creates CompletePersonalDetailFragmentViewModel for Dagger from an API manager, an exception
 * helper and a user manager. The three providers are stored when the factory is built. Each get
 * call resolves them in constructor order and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so repeated get calls produce separate view models.
 */
package com.torrenor.gratus.page.common.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata only: FragmentScope is recorded here, while the factory itself creates a new
 * instance on every get.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CompletePersonalDetailFragmentViewModel_Factory implements Factory<CompletePersonalDetailFragmentViewModel> {
  /**
   * The providers are kept so that each dependency is resolved at get time rather than when the
   * factory is built.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Assigns the providers without checks; a null one fails later when get calls it.
   */
  public CompletePersonalDetailFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CompletePersonalDetailFragmentViewModel get() {
    // Values go in constructor order: API manager, exception helper, user manager.
    return newInstance(
        apiManagerProvider.get(), apiExceptionHelperProvider.get(), userManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory around the same providers.
   */
  public static CompletePersonalDetailFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new CompletePersonalDetailFragmentViewModel_Factory(
        apiManagerProvider, apiExceptionHelperProvider, userManagerProvider);
  }

  /**
   * Proxies {@link CompletePersonalDetailFragmentViewModel#CompletePersonalDetailFragmentViewModel(ApiManager, ApiExceptionHelperV2, UserManager)}.
   */
  public static CompletePersonalDetailFragmentViewModel newInstance(
      ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper,
      UserManager userManager) {
    // Calls the constructor with values already resolved, bypassing every provider.
    return new CompletePersonalDetailFragmentViewModel(
        apiManager, apiExceptionHelper, userManager);
  }
}
