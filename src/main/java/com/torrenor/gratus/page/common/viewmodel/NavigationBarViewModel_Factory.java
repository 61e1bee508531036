/*
 * Builds NavigationBarViewModel from eight collaborators: API access, fragment flow, affiliate
 * cart, region, analytics, shopping-cart GUID, user and purchase data. The factory is made once,
 * through the constructor or create, with a provider for each collaborator, and keeps them in
 * final fields. Each get() then asks every provider for an instance and hands all eight to
 * newInstance, the one place the view model's constructor is called. Because the factory stores
 * providers rather than objects, whether two view models share a collaborator depends on how that
 * provider is bound elsewhere.
 */
package com.torrenor.gratus.page.common.viewmodel;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.core.AffiliateCartManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded scope is activity scope, unlike the fragment scope on the other factories in this
 * package; it is metadata for the graph and does not make this factory keep anything.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationBarViewModel_Factory implements Factory<NavigationBarViewModel> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AffiliateCartManager> affiliateCartManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  // Providers are stored as given without null checks, so a null argument only fails later, when
  // get() dereferences it.
  public NavigationBarViewModel_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AffiliateCartManager> affiliateCartManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.affiliateCartManagerProvider = affiliateCartManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public NavigationBarViewModel get() {
    // All eight provider lookups happen on every call, in declared parameter order, and the result
    // is always a new NavigationBarViewModel because newInstance uses new.
    return newInstance(apiManagerProvider.get(), fragmentFlowManagerProvider.get(), affiliateCartManagerProvider.get(), regionManagerProvider.get(), analyticsManagerProvider.get(), shoppingCartGuidManagerProvider.get(), userManagerProvider.get(), purchaseRepositoryProvider.get());
  }

  public static NavigationBarViewModel_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AffiliateCartManager> affiliateCartManagerProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new NavigationBarViewModel_Factory(apiManagerProvider, fragmentFlowManagerProvider, affiliateCartManagerProvider, regionManagerProvider, analyticsManagerProvider, shoppingCartGuidManagerProvider, userManagerProvider, purchaseRepositoryProvider);
  }

  // Parameter order here must match both get() and the view model constructor; all eight types
  // differ, so a mismatch is a compile error rather than a silent swap of arguments.
  public static NavigationBarViewModel newInstance(ApiManager apiManager,
      FragmentFlowManager fragmentFlowManager, AffiliateCartManager affiliateCartManager,
      RegionManager regionManager, AnalyticsManager analyticsManager,
      ShoppingCartGuidManager shoppingCartGuidManager, UserManager userManager,
      PurchaseRepository purchaseRepository) {
    return new NavigationBarViewModel(apiManager, fragmentFlowManager, affiliateCartManager, regionManager, analyticsManager, shoppingCartGuidManager, userManager, purchaseRepository);
  }
}
