/*
 * Supplies a RecaptchaClientManager from the module's provideRecaptchaClientManager, which takes
 * no arguments. get() and the static method follow one path.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.RecaptchaClientManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Reusable is recorded only as metadata. This class keeps no instance, so each get() calls the
 * module again.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvideRecaptchaClientManagerFactory
    implements Factory<RecaptchaClientManager> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideRecaptchaClientManagerFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public RecaptchaClientManager get() {
    return provideRecaptchaClientManager(module);
  }

  public static DynamicFeatureModule_ProvideRecaptchaClientManagerFactory create(
      DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideRecaptchaClientManagerFactory(module);
  }

  public static RecaptchaClientManager provideRecaptchaClientManager(DynamicFeatureModule instance) {
    // Turns a null module result into a NullPointerException, so the injected manager is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecaptchaClientManager());
  }
}
