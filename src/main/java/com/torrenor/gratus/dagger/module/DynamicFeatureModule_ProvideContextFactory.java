/*
 * Supplies an Android Context from the module's no-argument provideContext, with the static proxy
 * turning a null return into a NullPointerException. The factory holds only the module, and each
 * get() makes one module call.
 */
package com.torrenor.gratus.dagger.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideContextFactory implements Factory<Context> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideContextFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The factory keeps no reference to the returned Context; each call obtains it from the module
    // afresh.
    return provideContext(module);
  }

  public static DynamicFeatureModule_ProvideContextFactory create(DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideContextFactory(module);
  }

  /** Proxies {@link DynamicFeatureModule#provideContext()}. */
  public static Context provideContext(DynamicFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
