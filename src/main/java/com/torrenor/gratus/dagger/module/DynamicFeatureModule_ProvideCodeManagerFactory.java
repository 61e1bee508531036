/*
 * Supplies a CodeManager straight from DynamicFeatureModule with no dependencies. get() calls the
 * module's provideCodeManager and converts a null result into a NullPointerException.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.CodeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFeatureModule_ProvideCodeManagerFactory implements Factory<CodeManager> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideCodeManagerFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  // Every call reaches the module. Whether the same CodeManager instance is returned depends on
  // the module and on the component's scope handling.
  @Override
  public CodeManager get() {
    return provideCodeManager(module);
  }

  public static DynamicFeatureModule_ProvideCodeManagerFactory create(DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideCodeManagerFactory(module);
  }

  public static CodeManager provideCodeManager(DynamicFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCodeManager());
  }
}
