/*
 * Builds ProductViewModel objects for a dependency graph that hands out Provider handles instead
 * of finished objects. The eleven providers are stored at construction and are not called until
 * get() runs. get() then pulls one value from each, in constructor order, and passes them through
 * newInstance to the ProductViewModel constructor. create and the public constructor are two
 * equivalent ways to build the factory. newInstance is the path for callers that already hold the
 * resolved objects and need no providers.
 */
package com.torrenor.gratus.ui.product;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommunityRepository;
import com.torrenor.gratus.api.ProductRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.FBLogManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a ProductViewModel through get(). It keeps
 * no state besides the eleven final provider references, so one factory can serve any number of
 * requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  /**
   * Every provider field is final and set once by the constructor. None is resolved before get(),
   * so building the factory never calls any provider.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FBLogManager> fbLogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  public ProductViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FBLogManager> fbLogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
    // The providers are stored without null checks. A null provider only shows up as a
    // NullPointerException when get() later calls it.
    this.productRepositoryProvider = productRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
    this.regionManagerProvider = regionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.fbLogManagerProvider = fbLogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the arguments in the same order. Each
   * argument is matched by position, so both parameter lists must stay aligned.
   */
  public static ProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider,
      Provider<RegionManager> regionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FBLogManager> fbLogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
    return new ProductViewModel_Factory(productRepositoryProvider, purchaseRepositoryProvider, communityRepositoryProvider, currencyManagerProvider, apiExceptionHelperV2Provider, regionManagerProvider, userManagerProvider, fbLogManagerProvider, analyticsManagerProvider, apiManagerProvider, applicationProvider);
  }

  /**
   * Builds a ProductViewModel directly from already resolved objects and skips the providers
   * entirely. All eleven parameter types differ, so swapping two arguments here fails to compile
   * rather than wiring the wrong object.
   */
  public static ProductViewModel newInstance(ProductRepository productRepository,
      PurchaseRepository purchaseRepository, CommunityRepository communityRepository,
      CurrencyManager currencyManager, ApiExceptionHelperV2 apiExceptionHelperV2,
      RegionManager regionManager, UserManager userManager, FBLogManager fbLogManager,
      AnalyticsManager analyticsManager, ApiManager apiManager, Application application) {
    return new ProductViewModel(productRepository, purchaseRepository, communityRepository, currencyManager, apiExceptionHelperV2, regionManager, userManager, fbLogManager, analyticsManager, apiManager, application);
  }

  /**
   * Each call resolves all eleven providers afresh and constructs a new ProductViewModel, so two
   * calls never return the same view model object. Whether the dependencies inside them are shared
   * depends on how each provider is bound. Values are passed on unchecked, so a provider that
   * yields null hands null straight into the constructor.
   */
  @Override
  public ProductViewModel get() {
    return newInstance(productRepositoryProvider.get(), purchaseRepositoryProvider.get(), communityRepositoryProvider.get(), currencyManagerProvider.get(), apiExceptionHelperV2Provider.get(), regionManagerProvider.get(), userManagerProvider.get(), fbLogManagerProvider.get(), analyticsManagerProvider.get(), apiManagerProvider.get(), applicationProvider.get());
  }
}
