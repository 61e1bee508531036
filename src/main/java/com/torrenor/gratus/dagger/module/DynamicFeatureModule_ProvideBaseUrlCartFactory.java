/*
 * Produces a Named base URL string that DynamicFeatureModule derives from a RegionManager. get()
 * resolves the RegionManager on each call and passes it to the static provide method, which
 * delegates to the module and throws a NullPointerException if the module returns null.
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
public final class DynamicFeatureModule_ProvideBaseUrlCartFactory implements Factory<String> {
  private final DynamicFeatureModule module;

  private final Provider<RegionManager> regionManagerProvider;

  public DynamicFeatureModule_ProvideBaseUrlCartFactory(DynamicFeatureModule module,
      Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.regionManagerProvider = regionManagerProvider;
  }

  // The string is derived again on every call. Nothing is remembered between calls, so each result
  // is whatever the module computes from the RegionManager at that moment.
  @Override
  public String get() {
    return provideBaseUrlCart(module, regionManagerProvider.get());
  }

  public static DynamicFeatureModule_ProvideBaseUrlCartFactory create(DynamicFeatureModule module,
      Provider<RegionManager> regionManagerProvider) {
    return new DynamicFeatureModule_ProvideBaseUrlCartFactory(module, regionManagerProvider);
  }

  public static String provideBaseUrlCart(DynamicFeatureModule instance,
      RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlCart(regionManager));
  }
}
