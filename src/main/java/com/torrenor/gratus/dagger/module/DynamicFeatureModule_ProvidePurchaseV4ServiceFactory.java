/*
 * Produces a PurchaseV4Service from a Retrofit by calling the module's providePurchaseV4Service.
 * The Retrofit is fetched from its provider once per get(), and the result is null-checked.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.PurchaseV4Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DynamicFeatureModule_ProvidePurchaseV4ServiceFactory
    implements Factory<PurchaseV4Service> {
  private final DynamicFeatureModule module;

  /**
   * Held as a provider so the Retrofit is not built when the factory is created, only when get()
   * runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicFeatureModule_ProvidePurchaseV4ServiceFactory(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseV4Service get() {
    return providePurchaseV4Service(module, retrofitProvider.get());
  }

  public static DynamicFeatureModule_ProvidePurchaseV4ServiceFactory create(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    return new DynamicFeatureModule_ProvidePurchaseV4ServiceFactory(module, retrofitProvider);
  }

  public static PurchaseV4Service providePurchaseV4Service(
      DynamicFeatureModule instance, Retrofit retrofit) {
    // Throws NullPointerException here if the module returns null, rather than later at the point
    // of use.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseV4Service(retrofit));
  }
}
