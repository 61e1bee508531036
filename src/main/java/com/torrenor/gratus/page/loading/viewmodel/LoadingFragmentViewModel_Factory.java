/*
 * Builds a LoadingFragmentViewModel for Dagger from eight providers, one for each constructor
 * argument. The constructor and the static create method only store the providers, and nothing is
 * fetched until get() runs. Each get() asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor. A new view model is therefore built on
 * every call, and this class keeps none of them.
 */
package com.torrenor.gratus.page.loading.viewmodel;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The fragment scope is recorded here only as metadata. The factory itself does no caching,
 * because get() always constructs a new object.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class LoadingFragmentViewModel_Factory implements Factory<LoadingFragmentViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory cannot trigger any
   * dependency, and an exception from a provider can surface only from get().
   */
  public LoadingFragmentViewModel_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoadingFragmentViewModel get() {
    // Each of the eight providers is called once per get(), in the view model's parameter order.
    // If any provider throws, no view model is built and the exception leaves get().
    return newInstance(apiManagerProvider.get(), userManagerProvider.get(), deviceHelperProvider.get(), sharedPreferencesManagerProvider.get(), apiExceptionHelperProvider.get(), commonRepositoryProvider.get(), commonV4RepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the same eight providers in
   * the same order.
   */
  public static LoadingFragmentViewModel_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceHelper> deviceHelperProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<Application> applicationProvider) {
    return new LoadingFragmentViewModel_Factory(apiManagerProvider, userManagerProvider, deviceHelperProvider, sharedPreferencesManagerProvider, apiExceptionHelperProvider, commonRepositoryProvider, commonV4RepositoryProvider, applicationProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds, with no providers
   * involved. Arguments are matched by position, so their order here follows
   * LoadingFragmentViewModel's constructor.
   */
  public static LoadingFragmentViewModel newInstance(ApiManager apiManager, UserManager userManager,
      DeviceHelper deviceHelper, SharedPreferencesManager sharedPreferencesManager,
      ApiExceptionHelperV2 apiExceptionHelper, CommonRepository commonRepository,
      CommonV4Repository commonV4Repository, Application application) {
    return new LoadingFragmentViewModel(apiManager, userManager, deviceHelper, sharedPreferencesManager, apiExceptionHelper, commonRepository, commonV4Repository, application);
  }
}
