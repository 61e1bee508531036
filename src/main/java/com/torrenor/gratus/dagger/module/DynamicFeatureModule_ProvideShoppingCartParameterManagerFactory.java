/*
 * Wraps DynamicFeatureModule.provideShoppingCartParameterManager in a Dagger factory that needs
 * only the module instance, stored at construction and reused by every get.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.ShoppingCartParameterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideShoppingCartParameterManagerFactory implements Factory<ShoppingCartParameterManager> {
  /**
   * Held for the factory's lifetime; all get calls go to this same module object.
   */
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideShoppingCartParameterManagerFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartParameterManager get() {
    // Delegates to the static helper so generated components and this factory share one code path.
    return provideShoppingCartParameterManager(module);
  }

  public static DynamicFeatureModule_ProvideShoppingCartParameterManagerFactory create(DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideShoppingCartParameterManagerFactory(module);
  }

  public static ShoppingCartParameterManager provideShoppingCartParameterManager(
      DynamicFeatureModule instance) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingCartParameterManager());
  }
}
