/*
 * Supplies an ApiHelper that DynamicFeatureModule builds from a RegionManager and a
 * SharedPreferencesManager. get() resolves both Providers on every call and passes the results,
 * with the module, to the static provide method. That method forwards them unchanged and throws a
 * NullPointerException if the module hands back null.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.SharedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFeatureModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final DynamicFeatureModule module;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DynamicFeatureModule_ProvideApiHelperFactory(DynamicFeatureModule module,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.regionManagerProvider = regionManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  // The region manager is resolved before the shared preferences manager. If the first Provider
  // throws, the second is never asked and no ApiHelper is built.
  @Override
  public ApiHelper get() {
    return provideApiHelper(module, regionManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DynamicFeatureModule_ProvideApiHelperFactory create(DynamicFeatureModule module,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DynamicFeatureModule_ProvideApiHelperFactory(module, regionManagerProvider, sharedPreferencesManagerProvider);
  }

  // The argument order must match the module method's parameter order: RegionManager first, then
  // SharedPreferencesManager.
  public static ApiHelper provideApiHelper(DynamicFeatureModule instance,
      RegionManager regionManager, SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(regionManager, sharedPreferencesManager));
  }
}
