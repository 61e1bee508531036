/*
 * Hands out the Application that DynamicFeatureModule provides: get() calls the module's
 * provideApplication, which takes no dependencies, and turns a null result into a
 * NullPointerException.
 */
package com.torrenor.gratus.dagger.module;

import android.app.Application;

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
public final class DynamicFeatureModule_ProvideApplicationFactory implements Factory<Application> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideApplicationFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  // Each call asks the module again. Whether the same Application object comes back is up to the
  // module.
  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static DynamicFeatureModule_ProvideApplicationFactory create(DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(DynamicFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
