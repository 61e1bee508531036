/*
 * Supplies a PurchaseService by passing a Retrofit to NetworkModule.providePurchaseService. The
 * Retrofit is kept behind a provider and fetched again on every get. The static
 * providePurchaseService performs the same module call and null check for callers that already
 * hold a Retrofit.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidePurchaseServiceFactory implements Factory<PurchaseService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePurchaseServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseService get() {
    // The factory stores no result, so each call asks the provider and the module afresh.
    return providePurchaseService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePurchaseServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePurchaseServiceFactory(module, retrofitProvider);
  }

  public static PurchaseService providePurchaseService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseService(retrofit));
  }
}
