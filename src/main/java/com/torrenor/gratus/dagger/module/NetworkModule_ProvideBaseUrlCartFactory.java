/*
 * Supplies the String for the provideBaseUrlCart binding by handing a RegionManager to that module
 * method when get() runs. Several factories in this package produce a plain String. Dagger can
 * only keep such bindings distinct when qualifiers separate them, and the Named entry in
 * QualifierMetadata records that here.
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
public final class NetworkModule_ProvideBaseUrlCartFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<RegionManager> regionManagerProvider;

  public NetworkModule_ProvideBaseUrlCartFactory(
      NetworkModule module, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public String get() {
    return provideBaseUrlCart(module, regionManagerProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlCartFactory create(
      NetworkModule module, Provider<RegionManager> regionManagerProvider) {
    return new NetworkModule_ProvideBaseUrlCartFactory(module, regionManagerProvider);
  }

  public static String provideBaseUrlCart(NetworkModule instance, RegionManager regionManager) {
    // If the module returns a null URL, a NullPointerException is thrown here instead of a null
    // String being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlCart(regionManager));
  }
}
