/*
 * Hands out the Navigator that AppModule.provideNavigator returns, failing fast with a
 * NullPointerException if that method yields null. No providers are involved, so get depends on
 * the module alone. The static provideNavigator makes the same call on a given module instance.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public AppModule_ProvideNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // Each call invokes the module method again; nothing is kept in this class.
    return Preconditions.checkNotNullFromProvides(module.provideNavigator());
  }

  public static AppModule_ProvideNavigatorFactory create(AppModule module) {
    return new AppModule_ProvideNavigatorFactory(module);
  }

  public static Navigator provideNavigator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
