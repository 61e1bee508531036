/*
 * Builds the CommunityCoordinator by resolving a Navigator and handing it to
 * AppModule.provideCommunityCoordinator. get() and the static provideCommunityCoordinator share
 * that one path, so code holding a module and a navigator can skip the provider.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.CommunityCoordinator;
import com.torrenor.gratus.coordinator.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideCommunityCoordinatorFactory
    implements Factory<CommunityCoordinator> {
  private final AppModule module;

  /**
   * Kept as a provider, not a Navigator, so the navigator is resolved only when get() runs.
   */
  private final Provider<Navigator> navigatorProvider;

  public AppModule_ProvideCommunityCoordinatorFactory(
      AppModule module, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CommunityCoordinator get() {
    // Each call resolves the navigator and invokes the module again, with no caching in this
    // class.
    return provideCommunityCoordinator(module, navigatorProvider.get());
  }

  public static AppModule_ProvideCommunityCoordinatorFactory create(
      AppModule module, Provider<Navigator> navigatorProvider) {
    return new AppModule_ProvideCommunityCoordinatorFactory(module, navigatorProvider);
  }

  public static CommunityCoordinator provideCommunityCoordinator(
      AppModule instance, Navigator navigator) {
    // A null result from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityCoordinator(navigator));
  }
}
