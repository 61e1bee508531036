/*
 * Supplies the String bound through the module's provideBaseUrl, passing it the RegionManager
 * resolved when get() is called. Like the cart and V4 factories beside it, it returns a plain
 * String, which can only be kept apart from those bindings by a qualifier, hence the Named entry.
 * Its static helper is the shared path for get() and for direct callers.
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
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<RegionManager> regionManagerProvider;

  public NetworkModule_ProvideBaseUrlFactory(
      NetworkModule module, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(module, regionManagerProvider.get());
  }

  public static NetworkModule_ProvideBaseUrlFactory create(
      NetworkModule module, Provider<RegionManager> regionManagerProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(module, regionManagerProvider);
  }

  public static String provideBaseUrl(NetworkModule instance, RegionManager regionManager) {
    // Only null is refused here, and any other value the module returns is passed through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(regionManager));
  }
}
