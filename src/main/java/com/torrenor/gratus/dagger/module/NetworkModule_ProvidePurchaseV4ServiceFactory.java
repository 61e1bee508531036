/*
 * Supplies a PurchaseV4Service by passing a Retrofit to NetworkModule.providePurchaseV4Service. It
 * has the same shape as the PurchaseService factory but yields a separate service type. The
 * Retrofit is fetched from its provider only inside get, and the static method runs the module
 * call and null check for a Retrofit the caller already holds.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidePurchaseV4ServiceFactory implements Factory<PurchaseV4Service> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePurchaseV4ServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseV4Service get() {
    // Nothing is cached, so every get fetches a Retrofit and builds the service again through the
    // module.
    return providePurchaseV4Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePurchaseV4ServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePurchaseV4ServiceFactory(module, retrofitProvider);
  }

  public static PurchaseV4Service providePurchaseV4Service(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseV4Service(retrofit));
  }
}
