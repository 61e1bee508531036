/*
 * Produces a SeedCoordinator each time get runs, fetching a Navigator and a RegionManager from
 * stored providers and passing them to AppModule.provideSeedCoordinator. create and the
 * constructor resolve nothing. The static provideSeedCoordinator performs the same module call and
 * null check on instances the caller passes in.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.SeedCoordinator;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only; this class never holds the coordinator it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSeedCoordinatorFactory implements Factory<SeedCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public AppModule_ProvideSeedCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public SeedCoordinator get() {
    // Left-to-right evaluation fetches the Navigator before the RegionManager; a null from the
    // module causes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideSeedCoordinator(navigatorProvider.get(), regionManagerProvider.get()));
  }

  public static AppModule_ProvideSeedCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<RegionManager> regionManagerProvider) {
    return new AppModule_ProvideSeedCoordinatorFactory(module, navigatorProvider, regionManagerProvider);
  }

  public static SeedCoordinator provideSeedCoordinator(AppModule instance,
      Navigator navigator, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeedCoordinator(navigator, regionManager));
  }
}
