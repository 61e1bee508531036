/*
 * Creates a DeviceHelper from an Application and a RegionManager by calling
 * NetworkModule.provideDeviceHelper. get() resolves both providers, the application first and the
 * region manager second, then delegates to the static method, which rejects a null result. Unlike
 * the Retrofit-based factories, its qualifier metadata is empty, so neither dependency is marked
 * with a qualifier.
 */
package com.torrenor.gratus.dagger.module;

import android.app.Application;

import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.RegionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDeviceHelperFactory implements Factory<DeviceHelper> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public NetworkModule_ProvideDeviceHelperFactory(NetworkModule module,
      Provider<Application> applicationProvider, Provider<RegionManager> regionManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public DeviceHelper get() {
    // Both providers are asked on every call and nothing is cached, so each result comes from a
    // new module call.
    return provideDeviceHelper(module, applicationProvider.get(), regionManagerProvider.get());
  }

  public static NetworkModule_ProvideDeviceHelperFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<RegionManager> regionManagerProvider) {
    return new NetworkModule_ProvideDeviceHelperFactory(module, applicationProvider, regionManagerProvider);
  }

  public static DeviceHelper provideDeviceHelper(NetworkModule instance, Application application,
      RegionManager regionManager) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceHelper(application, regionManager));
  }
}
