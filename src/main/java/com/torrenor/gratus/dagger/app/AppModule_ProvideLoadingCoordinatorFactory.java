/*
 * Produces a LoadingCoordinator each time get is called by fetching a Navigator and a
 * RegionManager from the stored providers and passing them to AppModule.provideLoadingCoordinator.
 * Construction through create or the constructor resolves nothing. The static
 * provideLoadingCoordinator does the same module call and null check with instances the caller
 * supplies.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.LoadingCoordinator;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is stated as metadata only; this class holds no cached instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLoadingCoordinatorFactory implements Factory<LoadingCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public AppModule_ProvideLoadingCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public LoadingCoordinator get() {
    // The Navigator provider is called first, then the RegionManager provider; if either throws,
    // the module method is never reached, and a null return fails the check.
    return Preconditions.checkNotNullFromProvides(module.provideLoadingCoordinator(navigatorProvider.get(), regionManagerProvider.get()));
  }

  public static AppModule_ProvideLoadingCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<RegionManager> regionManagerProvider) {
    return new AppModule_ProvideLoadingCoordinatorFactory(module, navigatorProvider, regionManagerProvider);
  }

  public static LoadingCoordinator provideLoadingCoordinator(AppModule instance,
      Navigator navigator, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingCoordinator(navigator, regionManager));
  }
}
