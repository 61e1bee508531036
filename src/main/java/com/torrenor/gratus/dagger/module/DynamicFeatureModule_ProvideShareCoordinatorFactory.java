/*
 * Builds a ShareCoordinator for Dagger through DynamicFeatureModule.provideShareCoordinator, which
 * receives a Navigator and a Gson. The empty qualifier metadata shows neither dependency is
 * qualified, so both are matched by type alone. get resolves the Navigator first, then Gson, and
 * the static helper rejects a null coordinator.
 */
package com.torrenor.gratus.dagger.module;

import com.google.gson.Gson;
import com.torrenor.gratus.coordinator.Navigator;
import com.torrenor.gratus.coordinator.ShareCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideShareCoordinatorFactory implements Factory<ShareCoordinator> {
  private final DynamicFeatureModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Gson> gsonProvider;

  public DynamicFeatureModule_ProvideShareCoordinatorFactory(DynamicFeatureModule module,
      Provider<Navigator> navigatorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShareCoordinator get() {
    // Each call resolves both providers anew; whether the same Navigator or Gson comes back
    // depends on how those bindings are scoped.
    return provideShareCoordinator(module, navigatorProvider.get(), gsonProvider.get());
  }

  public static DynamicFeatureModule_ProvideShareCoordinatorFactory create(DynamicFeatureModule module,
      Provider<Navigator> navigatorProvider, Provider<Gson> gsonProvider) {
    return new DynamicFeatureModule_ProvideShareCoordinatorFactory(module, navigatorProvider, gsonProvider);
  }

  public static ShareCoordinator provideShareCoordinator(DynamicFeatureModule instance,
      Navigator navigator, Gson gson) {
    // A null from the module method raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideShareCoordinator(navigator, gson));
  }
}
