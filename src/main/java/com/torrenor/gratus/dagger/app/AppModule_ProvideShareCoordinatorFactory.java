/*
 * Supplies a ShareCoordinator by taking a Navigator and a Gson instance from their providers at
 * call time and handing them to AppModule.provideShareCoordinator. Construction only records
 * references, so Gson is not obtained until get. The static provideShareCoordinator performs the
 * same call with caller-provided instances.
 */
package com.torrenor.gratus.dagger.app;

import com.google.gson.Gson;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ShareCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideShareCoordinatorFactory implements Factory<ShareCoordinator> {
  private final AppModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only assigns fields; no provider is called during construction.
   */
  public AppModule_ProvideShareCoordinatorFactory(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShareCoordinator get() {
    // The Navigator is fetched before Gson; each call repeats both fetches and the module call,
    // and a null result is rejected.
    return Preconditions.checkNotNullFromProvides(module.provideShareCoordinator(navigatorProvider.get(), gsonProvider.get()));
  }

  public static AppModule_ProvideShareCoordinatorFactory create(AppModule module,
      Provider<Navigator> navigatorProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideShareCoordinatorFactory(module, navigatorProvider, gsonProvider);
  }

  public static ShareCoordinator provideShareCoordinator(AppModule instance,
      Navigator navigator, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareCoordinator(navigator, gson));
  }
}
