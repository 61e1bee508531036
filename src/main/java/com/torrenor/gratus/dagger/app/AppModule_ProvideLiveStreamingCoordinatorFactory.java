/*
 * Builds a LiveStreamingCoordinator on demand by taking a Navigator and a RegionManager from their
 * providers and handing both to AppModule.provideLiveStreamingCoordinator. The constructor and
 * create only store references, so nothing is resolved until get runs. The static
 * provideLiveStreamingCoordinator makes the same module call for callers that already hold both
 * instances.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.LiveStreamingCoordinator;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata; get keeps nothing, so every call runs the
 * module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLiveStreamingCoordinatorFactory implements Factory<LiveStreamingCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public AppModule_ProvideLiveStreamingCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public LiveStreamingCoordinator get() {
    // Arguments are evaluated left to right, so the Navigator is fetched before the RegionManager;
    // a null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLiveStreamingCoordinator(navigatorProvider.get(), regionManagerProvider.get()));
  }

  public static AppModule_ProvideLiveStreamingCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<RegionManager> regionManagerProvider) {
    return new AppModule_ProvideLiveStreamingCoordinatorFactory(module, navigatorProvider, regionManagerProvider);
  }

  public static LiveStreamingCoordinator provideLiveStreamingCoordinator(AppModule instance,
      Navigator navigator, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveStreamingCoordinator(navigator, regionManager));
  }
}
