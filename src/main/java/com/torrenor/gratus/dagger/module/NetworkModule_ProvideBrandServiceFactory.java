/*
 * Provides a BrandService by handing a Retrofit instance to the module's provideBrandService,
 * reading the Retrofit from its provider on each get() call. create() builds the factory
 * statically. The static helper runs the module method and refuses a null result, so get() and
 * direct callers share one checked path.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.BrandService;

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
public final class NetworkModule_ProvideBrandServiceFactory implements Factory<BrandService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBrandServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrandService get() {
    // Resolving Retrofit here, not in the constructor, delays asking for it until a BrandService
    // is actually requested.
    return provideBrandService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBrandServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBrandServiceFactory(module, retrofitProvider);
  }

  public static BrandService provideBrandService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrandService(retrofit));
  }
}
