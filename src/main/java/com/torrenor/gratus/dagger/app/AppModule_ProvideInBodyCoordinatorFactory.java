/*
 * Builds the InBodyCoordinator from a Navigator and a ShoppingCartCoordinator, each resolved
 * through its provider inside get(). The static provideInBodyCoordinator then calls AppModule with
 * both, and it can also be used directly by code that already holds them.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.InBodyCoordinator;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideInBodyCoordinatorFactory
    implements Factory<InBodyCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Held as a provider, so the cart coordinator is resolved only when an InBodyCoordinator is
   * requested.
   */
  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  public AppModule_ProvideInBodyCoordinatorFactory(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
  }

  @Override
  public InBodyCoordinator get() {
    // Java's left-to-right argument order resolves the navigator first, then the cart coordinator.
    // Each call redoes both lookups and the module call, since nothing is stored.
    return provideInBodyCoordinator(
        module, navigatorProvider.get(), shoppingCartCoordinatorProvider.get());
  }

  public static AppModule_ProvideInBodyCoordinatorFactory create(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider) {
    return new AppModule_ProvideInBodyCoordinatorFactory(
        module, navigatorProvider, shoppingCartCoordinatorProvider);
  }

  public static InBodyCoordinator provideInBodyCoordinator(
      AppModule instance, Navigator navigator, ShoppingCartCoordinator shoppingCartCoordinator) {
    // A null coordinator from the module is turned into a NullPointerException, so consumers get
    // either a value or a failure.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInBodyCoordinator(navigator, shoppingCartCoordinator));
  }
}
