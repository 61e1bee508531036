/*
 * Supplies a PriceTypeIdManager from the module's providePriceTypeIdManager, which takes no
 * dependencies. get() simply forwards to the static method.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.PriceTypeIdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Reusable scope is recorded only as metadata, and this class caches nothing, so each get()
 * asks the module for a result again.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvidePriceTypeIdManagerFactory
    implements Factory<PriceTypeIdManager> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvidePriceTypeIdManagerFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public PriceTypeIdManager get() {
    return providePriceTypeIdManager(module);
  }

  public static DynamicFeatureModule_ProvidePriceTypeIdManagerFactory create(
      DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvidePriceTypeIdManagerFactory(module);
  }

  public static PriceTypeIdManager providePriceTypeIdManager(DynamicFeatureModule instance) {
    // Null results are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePriceTypeIdManager());
  }
}
