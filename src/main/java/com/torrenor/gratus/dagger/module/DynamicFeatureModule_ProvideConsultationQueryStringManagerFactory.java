/*
 * Supplies a ConsultationQueryStringManager by calling the module's no-argument
 * provideConsultationQueryStringManager through a static proxy that rejects null. The factory
 * depends on nothing but the module instance, so create needs only that module, and each get()
 * makes one module call without caching.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.ConsultationQueryStringManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideConsultationQueryStringManagerFactory
    implements Factory<ConsultationQueryStringManager> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideConsultationQueryStringManagerFactory(
      DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public ConsultationQueryStringManager get() {
    return provideConsultationQueryStringManager(module);
  }

  public static DynamicFeatureModule_ProvideConsultationQueryStringManagerFactory create(
      DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideConsultationQueryStringManagerFactory(module);
  }

  /** Proxies {@link DynamicFeatureModule#provideConsultationQueryStringManager()}. */
  public static ConsultationQueryStringManager provideConsultationQueryStringManager(
      DynamicFeatureModule instance) {
    // A null return becomes a NullPointerException here, so injection sites can rely on a non-null
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationQueryStringManager());
  }
}
