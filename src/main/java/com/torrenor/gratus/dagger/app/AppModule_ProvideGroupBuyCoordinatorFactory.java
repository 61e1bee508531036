/*
 * Builds the GroupBuyCoordinator from a Navigator and a ShoppingCartCoordinator, each resolved
 * from its provider when get() runs. The static provideGroupBuyCoordinator takes the resolved pair
 * and asks AppModule for the coordinator.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.GroupBuyCoordinator;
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
public final class AppModule_ProvideGroupBuyCoordinatorFactory
    implements Factory<GroupBuyCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Kept as a provider so the cart coordinator's creation is put off until a GroupBuyCoordinator
   * is needed.
   */
  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  public AppModule_ProvideGroupBuyCoordinatorFactory(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
  }

  @Override
  public GroupBuyCoordinator get() {
    // The navigator is resolved before the cart coordinator, in Java's left-to-right argument
    // order. Every call repeats both lookups and the module call, since no instance is cached
    // here.
    return provideGroupBuyCoordinator(
        module, navigatorProvider.get(), shoppingCartCoordinatorProvider.get());
  }

  public static AppModule_ProvideGroupBuyCoordinatorFactory create(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider) {
    return new AppModule_ProvideGroupBuyCoordinatorFactory(
        module, navigatorProvider, shoppingCartCoordinatorProvider);
  }

  public static GroupBuyCoordinator provideGroupBuyCoordinator(
      AppModule instance, Navigator navigator, ShoppingCartCoordinator shoppingCartCoordinator) {
    // Throws a NullPointerException if the module produces null, so consumers never see a null
    // coordinator.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGroupBuyCoordinator(navigator, shoppingCartCoordinator));
  }
}
