/*
 * Builds the GratusPassCoordinator from three collaborators, each resolved from its own provider
 * inside get(): a Navigator, a ShoppingCartCoordinator and a UserManager. The static
 * provideGratusPassCoordinator receives the resolved values and passes them to AppModule, so code
 * that already holds all three can call it directly.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.GratusPassCoordinator;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideGratusPassCoordinatorFactory
    implements Factory<GratusPassCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Held as a provider, so the cart coordinator is only resolved when this coordinator is
   * requested.
   */
  private final Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider;

  /**
   * Also a provider. The UserManager is resolved last on each get(), after the navigator and the
   * cart coordinator.
   */
  private final Provider<UserManager> userManagerProvider;

  public AppModule_ProvideGratusPassCoordinatorFactory(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.shoppingCartCoordinatorProvider = shoppingCartCoordinatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GratusPassCoordinator get() {
    // Arguments resolve left to right: navigator, then cart coordinator, then user manager. An
    // exception from an earlier provider stops the later ones from being called. Nothing is
    // cached, so each call repeats all three lookups.
    return provideGratusPassCoordinator(
        module, navigatorProvider.get(), shoppingCartCoordinatorProvider.get(), userManagerProvider.get());
  }

  public static AppModule_ProvideGratusPassCoordinatorFactory create(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ShoppingCartCoordinator> shoppingCartCoordinatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideGratusPassCoordinatorFactory(module, navigatorProvider, shoppingCartCoordinatorProvider, userManagerProvider);
  }

  public static GratusPassCoordinator provideGratusPassCoordinator(
      AppModule instance, Navigator navigator, ShoppingCartCoordinator shoppingCartCoordinator, UserManager userManager) {
    // A null from the module triggers a NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideGratusPassCoordinator(navigator, shoppingCartCoordinator, userManager));
  }
}
