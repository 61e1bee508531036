/*
 * Supplies a Navigator by calling the module's no-argument provideNavigator. get() and the static
 * provideNavigator share one path, so both apply the same null check.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.coordinator.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideNavigatorFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module);
  }

  public static DynamicFeatureModule_ProvideNavigatorFactory create(DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideNavigatorFactory(module);
  }

  public static Navigator provideNavigator(DynamicFeatureModule instance) {
    // A null from the module method becomes a NullPointerException here, instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
