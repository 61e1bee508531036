/*
 * Supplies a DoctorCodeManager by calling the module's no-argument provideDoctorCodeManager
 * through a static proxy that rejects null. Only the module is held, so create takes nothing else,
 * and get() performs exactly one module call per request and stores nothing.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.DoctorCodeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideDoctorCodeManagerFactory
    implements Factory<DoctorCodeManager> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideDoctorCodeManagerFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public DoctorCodeManager get() {
    return provideDoctorCodeManager(module);
  }

  public static DynamicFeatureModule_ProvideDoctorCodeManagerFactory create(
      DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideDoctorCodeManagerFactory(module);
  }

  /** Proxies {@link DynamicFeatureModule#provideDoctorCodeManager()}. */
  public static DoctorCodeManager provideDoctorCodeManager(DynamicFeatureModule instance) {
    // If the module returns null, this throws a NullPointerException rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDoctorCodeManager());
  }
}
