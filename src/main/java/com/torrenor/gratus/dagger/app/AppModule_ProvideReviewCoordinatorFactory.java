/*
 * Creates a ReviewCoordinator by fetching a Navigator and a UserManager from their providers when
 * get runs and passing them to AppModule.provideReviewCoordinator, rejecting a null result.
 * Construction only stores references. The static provideReviewCoordinator lets a caller with both
 * instances skip the providers and still get the same null check.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ReviewCoordinator;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideReviewCoordinatorFactory implements Factory<ReviewCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get.
   */
  public AppModule_ProvideReviewCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReviewCoordinator get() {
    // The Navigator provider runs before the UserManager provider; with no caching here, every
    // call repeats both lookups and the module call.
    return Preconditions.checkNotNullFromProvides(module.provideReviewCoordinator(navigatorProvider.get(), userManagerProvider.get()));
  }

  public static AppModule_ProvideReviewCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideReviewCoordinatorFactory(module, navigatorProvider, userManagerProvider);
  }

  public static ReviewCoordinator provideReviewCoordinator(AppModule instance,
      Navigator navigator, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewCoordinator(navigator, userManager));
  }
}
