/*
 * Supplies a MaintenanceInterceptor by calling NetworkModule.provideMaintenanceInterceptor. It has
 * no dependencies, so the module alone is enough to create or call this factory.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMaintenanceInterceptorFactory
    implements Factory<MaintenanceInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideMaintenanceInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MaintenanceInterceptor get() {
    // get() does nothing beyond delegating, and with no cache here each call yields a fresh module
    // result.
    return provideMaintenanceInterceptor(module);
  }

  public static NetworkModule_ProvideMaintenanceInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMaintenanceInterceptorFactory(module);
  }

  public static MaintenanceInterceptor provideMaintenanceInterceptor(NetworkModule instance) {
    // Throws NullPointerException if the module returns null, so injection never receives a
    // missing interceptor.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMaintenanceInterceptor());
  }
}
