/*
 * Supplies an ApiHelper built from a RegionManager and a SharedPreferencesManager by the module's
 * provideApiHelper. Both dependencies are kept as providers and read only when get() runs, so
 * neither manager is created along with the factory. The static helper passes them to the module
 * in a fixed order and refuses a null return. create() is the static way to build the factory.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final NetworkModule module;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public NetworkModule_ProvideApiHelperFactory(
      NetworkModule module,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.regionManagerProvider = regionManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ApiHelper get() {
    // The region manager is resolved before the shared preferences manager. Each get() call
    // resolves both again and calls the module method anew.
    return provideApiHelper(module, regionManagerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static NetworkModule_ProvideApiHelperFactory create(
      NetworkModule module,
      Provider<RegionManager> regionManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NetworkModule_ProvideApiHelperFactory(module, regionManagerProvider, sharedPreferencesManagerProvider);
  }

  public static ApiHelper provideApiHelper(
      NetworkModule instance,
      RegionManager regionManager,
      SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(regionManager, sharedPreferencesManager));
  }
}
