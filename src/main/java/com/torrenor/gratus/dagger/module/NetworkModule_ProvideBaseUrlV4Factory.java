/*
 * Supplies the String from the module's provideBaseUrlV4, given a RegionManager that is resolved
 * only when get() runs. The result goes through the static helper, which refuses null. Nothing is
 * cached here, so each get() call calls the module method again, and any Singleton reuse comes
 * from whatever wraps this factory.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideBaseUrlV4Factory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<RegionManager> regionManagerProvider;

  public NetworkModule_ProvideBaseUrlV4Factory(
      NetworkModule module, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public String get() {
    return provideBaseUrlV4(module, regionManagerProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlV4Factory create(
      NetworkModule module, Provider<RegionManager> regionManagerProvider) {
    return new NetworkModule_ProvideBaseUrlV4Factory(module, regionManagerProvider);
  }

  /**
   * This method is static, so the value can be produced from a RegionManager that is already
   * resolved, without a factory instance.
   */
  public static String provideBaseUrlV4(NetworkModule instance, RegionManager regionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlV4(regionManager));
  }
}
