/*
 * Builds a DiscoveryViewModelFactory from nine dependencies: three repositories, an API exception
 * helper, currency, user and shared-preference managers, the Application and an ApiManager. The
 * constructor only stores the providers. Each get() then reads one value from every provider, in
 * constructor order, and passes them to newInstance, which calls the DiscoveryViewModelFactory
 * constructor. Nothing is cached between calls, so every get() builds a new factory object, and no
 * value is checked for null on the way.
 */
package com.torrenor.gratus.ui.discovery;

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
 * The scope marker carries no scope, which means the binding is unscoped. This fits get() creating
 * a new DiscoveryViewModelFactory each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryViewModelFactory_Factory implements Factory<DiscoveryViewModelFactory> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Keeps the nine providers as given without calling any of them, so building this factory has no
   * side effects. A null provider fails only at the first get().
   */
  public DiscoveryViewModelFactory_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * The providers are called left to right in the argument list. If one throws, the ones after it
   * never run and no DiscoveryViewModelFactory is built. Each call fetches all nine values again.
   */
  @Override
  public DiscoveryViewModelFactory get() {
    return newInstance(homeRepositoryProvider.get(), communityRepositoryProvider.get(), commonRepositoryProvider.get(), apiExceptionHelperProvider.get(), currencyManagerProvider.get(), userManagerProvider.get(), applicationProvider.get(), apiManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Passes the providers to the constructor by position, so both parameter lists must keep the
   * same order. All nine Provider types differ, so a swap would not compile.
   */
  public static DiscoveryViewModelFactory_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DiscoveryViewModelFactory_Factory(homeRepositoryProvider, communityRepositoryProvider, commonRepositoryProvider, apiExceptionHelperProvider, currencyManagerProvider, userManagerProvider, applicationProvider, apiManagerProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Public and static, so code that already holds the nine dependencies can build the factory
   * directly without providers. Arguments go unchanged, by position, into the
   * DiscoveryViewModelFactory constructor.
   */
  public static DiscoveryViewModelFactory newInstance(HomeRepository homeRepository,
      CommunityRepository communityRepository, CommonRepository commonRepository,
      ApiExceptionHelperV2 apiExceptionHelper, CurrencyManager currencyManager,
      UserManager userManager, Application application, ApiManager apiManager,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DiscoveryViewModelFactory(homeRepository, communityRepository, commonRepository, apiExceptionHelper, currencyManager, userManager, application, apiManager, sharedPreferencesManager);
  }
}
