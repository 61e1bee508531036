/*
 * Exposes DynamicFeatureModule.provideShoppingCartGuidManager as a Dagger factory; the binding has
 * no dependencies, so get just calls the static helper with the stored module.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.ShoppingCartGuidManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideShoppingCartGuidManagerFactory implements Factory<ShoppingCartGuidManager> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideShoppingCartGuidManagerFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartGuidManager get() {
    return provideShoppingCartGuidManager(module);
  }

  public static DynamicFeatureModule_ProvideShoppingCartGuidManagerFactory create(DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideShoppingCartGuidManagerFactory(module);
  }

  public static ShoppingCartGuidManager provideShoppingCartGuidManager(DynamicFeatureModule instance) {
    // Every get reaches this line, so the module method runs on each call, and a null return
    // throws NullPointerException rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingCartGuidManager());
  }
}
