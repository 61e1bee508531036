/*
 * Creates a ProductCoordinator on demand from a Navigator and a RegionManager, both fetched from
 * providers inside get and passed to AppModule.provideProductCoordinator. The constructor and
 * create only keep references, so dependencies are not resolved at wiring time. The static
 * provideProductCoordinator repeats the module call and null check for instances the caller
 * already has.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ProductCoordinator;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideProductCoordinatorFactory implements Factory<ProductCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Storing providers instead of instances defers each lookup until get.
   */
  public AppModule_ProvideProductCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public ProductCoordinator get() {
    // The Navigator is fetched first, then the RegionManager; a failing provider stops the module
    // call, and a null product coordinator is rejected.
    return Preconditions.checkNotNullFromProvides(module.provideProductCoordinator(navigatorProvider.get(), regionManagerProvider.get()));
  }

  public static AppModule_ProvideProductCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<RegionManager> regionManagerProvider) {
    return new AppModule_ProvideProductCoordinatorFactory(module, navigatorProvider, regionManagerProvider);
  }

  public static ProductCoordinator provideProductCoordinator(AppModule instance,
      Navigator navigator, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductCoordinator(navigator, regionManager));
  }
}
