/*
 * Supplies a ProductService by passing a Retrofit to NetworkModule.provideProductService. Nothing
 * is resolved when the factory is built. Each get first takes a Retrofit from the provider, then
 * calls the static provideProductService, which any caller that already holds a Retrofit may also
 * use directly.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ProductService;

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
public final class NetworkModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProductServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    return provideProductService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideProductServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProductServiceFactory(module, retrofitProvider);
  }

  public static ProductService provideProductService(NetworkModule instance, Retrofit retrofit) {
    // A null returned by the module becomes a NullPointerException here, so callers never receive
    // a null ProductService.
    return Preconditions.checkNotNullFromProvides(instance.provideProductService(retrofit));
  }
}
