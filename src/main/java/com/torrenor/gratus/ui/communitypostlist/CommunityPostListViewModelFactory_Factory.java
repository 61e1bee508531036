/*
 * Builds CommunityPostListViewModelFactory objects as a Dagger Factory from nine dependencies,
 * each held behind its own Provider. get() asks every provider for a value in parameter order and
 * passes the results to newInstance, which calls the CommunityPostListViewModelFactory
 * constructor. create() wraps a set of providers into a factory. newInstance() builds the object
 * straight from dependencies the caller already holds. No state is kept beyond the nine provider
 * references, so one factory can serve any number of get() calls.
 */
package com.torrenor.gratus.ui.communitypostlist;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, and get() always reaches a constructor call, so every get()
 * returns a new CommunityPostListViewModelFactory rather than a cached one.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CommunityPostListViewModelFactory_Factory
    implements Factory<CommunityPostListViewModelFactory> {
  /**
   * Providers are stored unresolved, so building this class creates no repository or manager;
   * values are fetched only when get() runs.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers in parameter order. get() and newInstance pass values by position, so the
   * order here must stay aligned with theirs.
   */
  public CommunityPostListViewModelFactory_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> applicationProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommunityPostListViewModelFactory get() {
    // Java evaluates the arguments left to right, so homeRepositoryProvider is asked first and
    // applicationProvider last. If any provider throws, the later providers are never asked and no
    // factory is built.
    return newInstance(homeRepositoryProvider.get(), commonRepositoryProvider.get(), communityRepositoryProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), currencyManagerProvider.get(), userManagerProvider.get(), sharedPreferencesManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Only forwards to the constructor and checks nothing, so a null provider is accepted here and
   * fails only when get() calls it.
   */
  public static CommunityPostListViewModelFactory_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> applicationProvider) {
    return new CommunityPostListViewModelFactory_Factory(homeRepositoryProvider, commonRepositoryProvider, communityRepositoryProvider, apiManagerProvider, apiExceptionHelperProvider, currencyManagerProvider, userManagerProvider, sharedPreferencesManagerProvider, applicationProvider);
  }

  /**
   * Skips the providers and hands the nine given objects by position to the
   * CommunityPostListViewModelFactory constructor; this method adds no null checks of its own.
   */
  public static CommunityPostListViewModelFactory newInstance(HomeRepository homeRepository,
      CommonRepository commonRepository, CommunityRepository communityRepository,
      ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper,
      CurrencyManager currencyManager, UserManager userManager,
      SharedPreferencesManager sharedPreferencesManager, Application application) {
    return new CommunityPostListViewModelFactory(homeRepository, commonRepository, communityRepository, apiManager, apiExceptionHelper, currencyManager, userManager, sharedPreferencesManager, application);
  }
}
