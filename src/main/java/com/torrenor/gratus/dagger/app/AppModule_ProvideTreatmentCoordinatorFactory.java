/*
 * Creates a TreatmentCoordinator from a Navigator, a PurchaseRepository, a ShoppingCartCoordinator
 * and a UserManager, all taken from providers inside get and passed to
 * AppModule.provideTreatmentCoordinator. The ShoppingCartCoordinator arrives through a provider,
 * so this coordinator depends on that binding instead of building its own. The constructor and
 * create only store the providers. The static provideTreatmentCoordinator accepts the four
 * instances directly and applies the same null check.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.TreatmentCoordinator;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is recorded only as metadata; this class keeps nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideTreatmentCoordinatorFactory implements Factory<TreatmentCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Provider order (Navigator, PurchaseRepository, ShoppingCartCoordinator, UserManager) mirrors
   * the module method's parameters and the argument order in create.
   */
  public AppModule_ProvideTreatmentCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TreatmentCoordinator get() {
    // Lookups run Navigator, PurchaseRepository, ShoppingCartCoordinator, then UserManager; if one
    // provider throws, the later ones and the module method never run. A null from the module is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTreatmentCoordinator(navigatorProvider.get(), purchaseRepositoryProvider.get(), shoppingCartCoordinatorProvider.get(), userManagerProvider.get()));
  }

  public static AppModule_ProvideTreatmentCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideTreatmentCoordinatorFactory(module, navigatorProvider, purchaseRepositoryProvider, shoppingCartCoordinatorProvider, userManagerProvider);
  }

  public static TreatmentCoordinator provideTreatmentCoordinator(AppModule instance,
      Navigator navigator, PurchaseRepository purchaseRepository,
      ShoppingCartCoordinator shoppingCartCoordinator, UserManager userManager) {
    // Same call and null check as get, using caller-supplied instances instead of providers.
    return Preconditions.checkNotNullFromProvides(instance.provideTreatmentCoordinator(navigator, purchaseRepository, shoppingCartCoordinator, userManager));
  }
}
