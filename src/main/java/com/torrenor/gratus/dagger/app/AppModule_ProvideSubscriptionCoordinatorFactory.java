/*
 * Supplies a SubscriptionCoordinator by fetching a Navigator from its provider when get runs and
 * passing it to AppModule.provideSubscriptionCoordinator, rejecting a null result. create and the
 * constructor only keep references. The static provideSubscriptionCoordinator performs the same
 * call when a Navigator is already available.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.SubscriptionCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSubscriptionCoordinatorFactory implements Factory<SubscriptionCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Stores the module and provider without resolving anything.
   */
  public AppModule_ProvideSubscriptionCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SubscriptionCoordinator get() {
    // Nothing is cached here, so every call fetches a Navigator and runs the module method again;
    // a null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionCoordinator(navigatorProvider.get()));
  }

  public static AppModule_ProvideSubscriptionCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider) {
    return new AppModule_ProvideSubscriptionCoordinatorFactory(module, navigatorProvider);
  }

  public static SubscriptionCoordinator provideSubscriptionCoordinator(AppModule instance,
      Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionCoordinator(navigator));
  }
}
