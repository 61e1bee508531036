/*
 * Builds a SkinSnapCoordinator from five dependencies: DeepLinkManager, IsWhitinManager,
 * Navigator, ShoppingCartCoordinator and UserManager, each fetched from its provider inside get
 * and passed to AppModule.provideSkinSnapCoordinator. The ShoppingCartCoordinator comes through a
 * provider like the others, so this coordinator depends on another coordinator binding rather than
 * creating one itself. The constructor and create only store references. The static
 * provideSkinSnapCoordinator takes all five instances directly and performs the same null check.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.coordinator.SkinSnapCoordinator;
import com.torrenor.gratus.core.DeepLinkManager;
import com.torrenor.gratus.core.IsWhitinManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only; this class does not cache the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSkinSnapCoordinatorFactory implements Factory<SkinSnapCoordinator> {
  private final AppModule module;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<IsWhitinManager> isWhitinManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Holds the provider for the shopping cart coordinator; what instance it yields is decided by
   * whoever supplies the provider, not by this class.
   */
  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The five providers arrive in the same order as the module method parameters, and create
   * forwards them unchanged; keeping that order aligned is required, since the fields are assigned
   * by position.
   */
  public AppModule_ProvideSkinSnapCoordinatorFactory(AppModule module,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IsWhitinManager> isWhitinManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.isWhitinManagerProvider = isWhitinManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SkinSnapCoordinator get() {
    // Arguments are evaluated left to right, so the lookups run DeepLinkManager, IsWhitinManager,
    // Navigator, ShoppingCartCoordinator, UserManager; an exception from any provider stops the
    // rest and skips the module call. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSkinSnapCoordinator(deepLinkManagerProvider.get(), isWhitinManagerProvider.get(), navigatorProvider.get(), shoppingCartCoordinatorProvider.get(), userManagerProvider.get()));
  }

  public static AppModule_ProvideSkinSnapCoordinatorFactory create(AppModule module,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IsWhitinManager> isWhitinManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideSkinSnapCoordinatorFactory(module, deepLinkManagerProvider, isWhitinManagerProvider, navigatorProvider, shoppingCartCoordinatorProvider, userManagerProvider);
  }

  public static SkinSnapCoordinator provideSkinSnapCoordinator(AppModule instance,
      DeepLinkManager deepLinkManager, IsWhitinManager isWhitinManager, Navigator navigator,
      ShoppingCartCoordinator shoppingCartCoordinator, UserManager userManager) {
    // Same module call and null check as get, but with the five instances supplied by the caller,
    // so no provider is touched.
    return Preconditions.checkNotNullFromProvides(instance.provideSkinSnapCoordinator(deepLinkManager, isWhitinManager, navigator, shoppingCartCoordinator, userManager));
  }
}
