/*
 * Builds a ShoppingCartCoordinator from a Navigator, a PurchaseRepository and a RegionManager, all
 * fetched from providers inside get and passed to AppModule.provideShoppingCartCoordinator. The
 * constructor and create only store the three providers. The static provideShoppingCartCoordinator
 * takes ready instances in the same order and applies the same null check. Other factories here
 * take a ShoppingCartCoordinator provider, so the instances returned here can feed those
 * coordinators.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is declared only as metadata; this class returns whatever the module call yields each time
 * and keeps no copy.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideShoppingCartCoordinatorFactory implements Factory<ShoppingCartCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Parameter order (Navigator, PurchaseRepository, RegionManager) matches the order used in get
   * and in the module method; swapping two providers of different types would not compile, but the
   * order still has to match create.
   */
  public AppModule_ProvideShoppingCartCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ShoppingCartCoordinator get() {
    // Providers run in order Navigator, PurchaseRepository, RegionManager; if one throws, the
    // later ones and the module method are skipped, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideShoppingCartCoordinator(navigatorProvider.get(), purchaseRepositoryProvider.get(), regionManagerProvider.get()));
  }

  public static AppModule_ProvideShoppingCartCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new AppModule_ProvideShoppingCartCoordinatorFactory(module, navigatorProvider, purchaseRepositoryProvider, regionManagerProvider);
  }

  public static ShoppingCartCoordinator provideShoppingCartCoordinator(AppModule instance,
      Navigator navigator, PurchaseRepository purchaseRepository, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingCartCoordinator(navigator, purchaseRepository, regionManager));
  }
}
