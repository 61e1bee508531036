/*
 * Supplies a RefreshTokenClient by passing a Retrofit to NetworkModule.provideRefreshTokenClient.
 * The Retrofit provider is resolved only when get runs, and the result is not kept. The static
 * provideRefreshTokenClient runs the same module call and null check for callers that already hold
 * a Retrofit.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.core.network.RefreshTokenClient;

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
public final class NetworkModule_ProvideRefreshTokenClientFactory implements Factory<RefreshTokenClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRefreshTokenClientFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenClient get() {
    // Which Retrofit arrives depends entirely on the provider wired into this factory. Its
    // Retrofit type alone does not tell the bindings apart, which is why the Named qualifier
    // metadata matters.
    return provideRefreshTokenClient(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRefreshTokenClientFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRefreshTokenClientFactory(module, retrofitProvider);
  }

  public static RefreshTokenClient provideRefreshTokenClient(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenClient(retrofit));
  }
}
