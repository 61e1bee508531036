/*
 * Builds an ApiClientV2 by passing a Retrofit instance to the module's provideApiClientV2, and the
 * Retrofit is fetched from its provider only when get() runs. The static helper is the one path to
 * the module method, both for get() and for callers that already hold a Retrofit.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ApiClientV2;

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
public final class NetworkModule_ProvideApiClientV2Factory implements Factory<ApiClientV2> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiClientV2Factory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClientV2 get() {
    return provideApiClientV2(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiClientV2Factory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiClientV2Factory(module, retrofitProvider);
  }

  public static ApiClientV2 provideApiClientV2(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClientV2(retrofit));
  }
}
