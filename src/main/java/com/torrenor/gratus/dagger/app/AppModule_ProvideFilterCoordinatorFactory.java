/*
 * Builds the FilterCoordinator from a Navigator resolved through its provider. get() passes that
 * navigator to the static provideFilterCoordinator, which asks AppModule for the coordinator.
 */
package com.torrenor.gratus.dagger.app;

import com.torrenor.gratus.coordinator.FilterCoordinator;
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
public final class AppModule_ProvideFilterCoordinatorFactory
    implements Factory<FilterCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  public AppModule_ProvideFilterCoordinatorFactory(
      AppModule module, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FilterCoordinator get() {
    // Resolves the navigator afresh and calls the module on every invocation. The Singleton scope
    // in the metadata is not applied by this class.
    return provideFilterCoordinator(module, navigatorProvider.get());
  }

  public static AppModule_ProvideFilterCoordinatorFactory create(
      AppModule module, Provider<Navigator> navigatorProvider) {
    return new AppModule_ProvideFilterCoordinatorFactory(module, navigatorProvider);
  }

  public static FilterCoordinator provideFilterCoordinator(
      AppModule instance, Navigator navigator) {
    // Throws a NullPointerException when the module returns null, keeping null out of the object
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterCoordinator(navigator));
  }
}
