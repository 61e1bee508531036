/*
 * Builds SkinSnapReportViewModelFactory objects for dependency injection by holding thirteen
 * providers, one for each constructor argument of that factory. A caller obtains an instance
 * through create or the constructor. Each get then pulls one value from every provider and hands
 * them to newInstance, which calls the constructor in the same argument order. Only the stored
 * providers carry over between calls, and nothing is cached, so each get yields a new object.
 */
package com.torrenor.gratus.ui.skinsnapreport;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.HomeRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SkinSnapRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.IndicatorCatIdManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, which matches get building a fresh object
 * every time. The class implements Dagger's Factory, so it can stand wherever a Provider of the
 * view model factory is expected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkinSnapReportViewModelFactory_Factory implements Factory<SkinSnapReportViewModelFactory> {
  // Each provider field is final and set once by the constructor. The declaration order matches
  // the constructor parameters of SkinSnapReportViewModelFactory, and get and newInstance rely on
  // that order.
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<IndicatorCatIdManager> indicatorCatIdManagerProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SkinSnapRepository> skinSnapRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  // Stores the providers without calling them or checking them for null, so building this object
  // has no side effects. A null provider only shows up as a NullPointerException once get runs.
  public SkinSnapReportViewModelFactory_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<IndicatorCatIdManager> indicatorCatIdManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SkinSnapRepository> skinSnapRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.indicatorCatIdManagerProvider = indicatorCatIdManagerProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.skinSnapRepositoryProvider = skinSnapRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SkinSnapReportViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order,
    // apiExceptionHelperProvider first and applicationProvider last. If one of them throws, the
    // later ones are not called and no factory is built. Calling get twice runs all thirteen
    // providers twice and returns two distinct objects.
    return newInstance(apiExceptionHelperProvider.get(), currencyManagerProvider.get(), indicatorCatIdManagerProvider.get(), purchaseRepositoryProvider.get(), regionManagerProvider.get(), sharedPreferencesManagerProvider.get(), skinSnapRepositoryProvider.get(), homeRepositoryProvider.get(), communityRepositoryProvider.get(), commonRepositoryProvider.get(), userManagerProvider.get(), apiManagerProvider.get(), applicationProvider.get());
  }

  // Static entry point equivalent to the constructor, so callers can build the factory without
  // using new. Its parameter order must stay aligned with the fields and with newInstance.
  public static SkinSnapReportViewModelFactory_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<IndicatorCatIdManager> indicatorCatIdManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SkinSnapRepository> skinSnapRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Application> applicationProvider) {
    return new SkinSnapReportViewModelFactory_Factory(apiExceptionHelperProvider, currencyManagerProvider, indicatorCatIdManagerProvider, purchaseRepositoryProvider, regionManagerProvider, sharedPreferencesManagerProvider, skinSnapRepositoryProvider, homeRepositoryProvider, communityRepositoryProvider, commonRepositoryProvider, userManagerProvider, apiManagerProvider, applicationProvider);
  }

  // Takes already resolved dependencies instead of providers. A caller that holds the values, such
  // as a test, can use it to construct the view model factory directly without going through get.
  public static SkinSnapReportViewModelFactory newInstance(
      ApiExceptionHelperV2 apiExceptionHelper, CurrencyManager currencyManager,
      IndicatorCatIdManager indicatorCatIdManager, PurchaseRepository purchaseRepository,
      RegionManager regionManager, SharedPreferencesManager sharedPreferencesManager,
      SkinSnapRepository skinSnapRepository, HomeRepository homeRepository,
      CommunityRepository communityRepository, CommonRepository commonRepository,
      UserManager userManager, ApiManager apiManager, Application application) {
    return new SkinSnapReportViewModelFactory(apiExceptionHelper, currencyManager, indicatorCatIdManager, purchaseRepository, regionManager, sharedPreferencesManager, skinSnapRepository, homeRepository, communityRepository, commonRepository, userManager, apiManager, application);
  }
}
