/*
 * Produces an ApiCustomClient by passing a Retrofit instance to the module's
 * provideApiCustomClient. ApiCustomClient is also the type that the ApiCustomManager factory below
 * asks for through its provider. get() reads the Retrofit on each call, and the static helper
 * throws if the module returns null.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ApiCustomClient;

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
public final class NetworkModule_ProvideApiCustomClientFactory implements Factory<ApiCustomClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiCustomClientFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCustomClient get() {
    return provideApiCustomClient(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiCustomClientFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiCustomClientFactory(module, retrofitProvider);
  }

  /**
   * This method is static, so the module method can be called with a Retrofit that is already
   * resolved, without a factory instance.
   */
  public static ApiCustomClient provideApiCustomClient(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiCustomClient(retrofit));
  }
}
