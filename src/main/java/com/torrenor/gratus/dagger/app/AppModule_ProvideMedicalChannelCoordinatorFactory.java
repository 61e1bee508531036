/*
 * Supplies a MedicalChannelCoordinator by fetching a Navigator from its provider and passing it to
 * AppModule.provideMedicalChannelCoordinator, rejecting a null result. The stored provider is left
 * untouched until get runs. The static method runs the same module call when a Navigator is
 * already at hand.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.MedicalChannelCoordinator;
import com.torrenor.gratus.coordinator.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMedicalChannelCoordinatorFactory implements Factory<MedicalChannelCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Only keeps the module and provider, so building the factory has no side effects on the
   * dependency graph.
   */
  public AppModule_ProvideMedicalChannelCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MedicalChannelCoordinator get() {
    // Each call fetches a fresh Navigator from the provider and invokes the module method again,
    // because nothing is cached in this class.
    return Preconditions.checkNotNullFromProvides(module.provideMedicalChannelCoordinator(navigatorProvider.get()));
  }

  public static AppModule_ProvideMedicalChannelCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider) {
    return new AppModule_ProvideMedicalChannelCoordinatorFactory(module, navigatorProvider);
  }

  public static MedicalChannelCoordinator provideMedicalChannelCoordinator(AppModule instance,
      Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideMedicalChannelCoordinator(navigator));
  }
}
