/*
 * Produces a Named String, the base URL that DynamicFeatureModule computes from a RegionManager.
 * Several bindings in this module return a String from a RegionManager, so the Named qualifier
 * keeps this one apart.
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
public final class DynamicFeatureModule_ProvideBaseUrlFactory implements Factory<String> {
  private final DynamicFeatureModule module;

  private final Provider<RegionManager> regionManagerProvider;

  public DynamicFeatureModule_ProvideBaseUrlFactory(DynamicFeatureModule module,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.regionManagerProvider = regionManagerProvider;
  }

  // Each call fetches the RegionManager and asks the module again. No URL is cached in this class.
  @Override
  public String get() {
    return provideBaseUrl(module, regionManagerProvider.get());
  }

  public static DynamicFeatureModule_ProvideBaseUrlFactory create(DynamicFeatureModule module,
      Provider<RegionManager> regionManagerProvider) {
    return new DynamicFeatureModule_ProvideBaseUrlFactory(module, regionManagerProvider);
  }

  // A null from the module becomes a NullPointerException here rather than reaching the caller.
  public static String provideBaseUrl(DynamicFeatureModule instance,
      RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(regionManager));
  }
}
