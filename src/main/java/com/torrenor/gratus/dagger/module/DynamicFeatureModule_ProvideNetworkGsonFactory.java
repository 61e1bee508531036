/*
 * Supplies a Gson from the module's provideNetworkGson, which takes no inputs. Each get() calls
 * the module again.
 */
package com.torrenor.gratus.dagger.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DynamicFeatureModule_ProvideNetworkGsonFactory implements Factory<Gson> {
  private final DynamicFeatureModule module;

  public DynamicFeatureModule_ProvideNetworkGsonFactory(DynamicFeatureModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideNetworkGson(module);
  }

  public static DynamicFeatureModule_ProvideNetworkGsonFactory create(DynamicFeatureModule module) {
    return new DynamicFeatureModule_ProvideNetworkGsonFactory(module);
  }

  public static Gson provideNetworkGson(DynamicFeatureModule instance) {
    // Rejects a null Gson with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkGson());
  }
}
