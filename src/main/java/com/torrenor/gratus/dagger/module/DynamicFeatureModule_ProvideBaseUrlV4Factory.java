/*
 * Produces the Named V4 base URL string from a RegionManager through DynamicFeatureModule. get()
 * resolves the RegionManager and forwards it through the static provide method, which throws a
 * NullPointerException if the module yields null.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFeatureModule_ProvideBaseUrlV4Factory implements Factory<String> {
  private final DynamicFeatureModule module;

  private final Provider<RegionManager> regionManagerProvider;

  public DynamicFeatureModule_ProvideBaseUrlV4Factory(DynamicFeatureModule module,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.regionManagerProvider = regionManagerProvider;
  }

  // The URL is recomputed by the module on every call, and nothing is held in the factory.
  @Override
  public String get() {
    return provideBaseUrlV4(module, regionManagerProvider.get());
  }

  public static DynamicFeatureModule_ProvideBaseUrlV4Factory create(DynamicFeatureModule module,
      Provider<RegionManager> regionManagerProvider) {
    return new DynamicFeatureModule_ProvideBaseUrlV4Factory(module, regionManagerProvider);
  }

  // This is a static path for callers that already hold a RegionManager. It shares the null check
  // with get().
  public static String provideBaseUrlV4(DynamicFeatureModule instance,
      RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlV4(regionManager));
  }
}
