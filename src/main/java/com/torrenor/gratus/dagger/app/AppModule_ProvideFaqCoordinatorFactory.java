/*
 * Builds the FaqCoordinator by resolving a Navigator and passing it to
 * AppModule.provideFaqCoordinator. The instance get() and the static provideFaqCoordinator run the
 * same call, and only get() touches the provider.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.FaqCoordinator;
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
public final class AppModule_ProvideFaqCoordinatorFactory implements Factory<FaqCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  public AppModule_ProvideFaqCoordinatorFactory(
      AppModule module, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FaqCoordinator get() {
    // The navigator is resolved and the module invoked on each call, since this class holds no
    // cached coordinator.
    return provideFaqCoordinator(module, navigatorProvider.get());
  }

  public static AppModule_ProvideFaqCoordinatorFactory create(
      AppModule module, Provider<Navigator> navigatorProvider) {
    return new AppModule_ProvideFaqCoordinatorFactory(module, navigatorProvider);
  }

  public static FaqCoordinator provideFaqCoordinator(AppModule instance, Navigator navigator) {
    // A null coordinator from the module becomes a NullPointerException here, never an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqCoordinator(navigator));
  }
}
