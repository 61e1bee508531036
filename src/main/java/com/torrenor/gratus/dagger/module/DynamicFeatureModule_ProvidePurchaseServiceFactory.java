/*
 * Turns a Retrofit obtained from a provider into a PurchaseService through the module's
 * providePurchaseService. get() resolves the Retrofit on each call and forwards it to the static
 * method, which null-checks the module's result.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.PurchaseService;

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
public final class DynamicFeatureModule_ProvidePurchaseServiceFactory
    implements Factory<PurchaseService> {
  private final DynamicFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DynamicFeatureModule_ProvidePurchaseServiceFactory(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    // Only the provider is kept. The Retrofit itself is not built until get() runs.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseService get() {
    return providePurchaseService(module, retrofitProvider.get());
  }

  public static DynamicFeatureModule_ProvidePurchaseServiceFactory create(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    return new DynamicFeatureModule_ProvidePurchaseServiceFactory(module, retrofitProvider);
  }

  public static PurchaseService providePurchaseService(
      DynamicFeatureModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseService(retrofit));
  }
}
