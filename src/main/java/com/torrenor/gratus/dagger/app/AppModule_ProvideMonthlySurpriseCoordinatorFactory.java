/*
 * Builds a MonthlySurpriseCoordinator from a DeepLinkManager and a Navigator, both fetched from
 * providers when get runs, via AppModule.provideMonthlySurpriseCoordinator. Unlike most factories
 * here, the DeepLinkManager comes first in both the constructor and the module call, so the
 * argument order must match that method's signature. The static method accepts ready-made
 * instances and applies the same null check.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.MonthlySurpriseCoordinator;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.core.DeepLinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata; this class stores no result between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMonthlySurpriseCoordinatorFactory implements Factory<MonthlySurpriseCoordinator> {
  private final AppModule module;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Parameter order (module, DeepLinkManager, Navigator) must match what create passes and how the
   * fields are wired.
   */
  public AppModule_ProvideMonthlySurpriseCoordinatorFactory(AppModule module,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MonthlySurpriseCoordinator get() {
    // The DeepLinkManager provider is called before the Navigator provider because arguments are
    // evaluated left to right; a null from the module throws here.
    return Preconditions.checkNotNullFromProvides(module.provideMonthlySurpriseCoordinator(deepLinkManagerProvider.get(), navigatorProvider.get()));
  }

  public static AppModule_ProvideMonthlySurpriseCoordinatorFactory create(AppModule module,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<Navigator> navigatorProvider) {
    return new AppModule_ProvideMonthlySurpriseCoordinatorFactory(module, deepLinkManagerProvider, navigatorProvider);
  }

  public static MonthlySurpriseCoordinator provideMonthlySurpriseCoordinator(AppModule instance,
      DeepLinkManager deepLinkManager, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonthlySurpriseCoordinator(deepLinkManager, navigator));
  }
}
