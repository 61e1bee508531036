/*
 * Supplies a MaintenanceInterceptor from the module's no-argument provideMaintenanceInterceptor.
 * The factory holds only the module, and each get() calls it through the static proxy, which
 * throws a NullPointerException if null comes back; no instance is kept.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideMaintenanceInterceptorFactory
    implements Factory<MaintenanceInterceptor> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideMaintenanceInterceptorFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public MaintenanceInterceptor get() {
    // Unlike the logging interceptor binding, this one is exposed as its concrete
    // MaintenanceInterceptor type, with no qualifier in its metadata.
    return provideMaintenanceInterceptor(module);
  }

  public static DynamicFeatureModule_ProvideMaintenanceInterceptorFactory create(
      DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideMaintenanceInterceptorFactory(module);
  }

  /** Proxies {@link DynamicFeatureModule#provideMaintenanceInterceptor()}. */
  public static MaintenanceInterceptor provideMaintenanceInterceptor(
      DynamicFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMaintenanceInterceptor());
  }
}
