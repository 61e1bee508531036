/*
 * Builds an NFTService by passing a Retrofit from its provider to NetworkModule.provideNFTService.
 * get() gathers the Retrofit and the static method does the call.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.NFTService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope is metadata only. This factory keeps no instance, so each get() invokes the
 * module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideNFTServiceFactory implements Factory<NFTService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNFTServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NFTService get() {
    // The Retrofit provider is queried on every request, never in the constructor.
    return provideNFTService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNFTServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNFTServiceFactory(module, retrofitProvider);
  }

  public static NFTService provideNFTService(NetworkModule instance, Retrofit retrofit) {
    // Rejects a null result from the module with NullPointerException instead of binding null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNFTService(retrofit));
  }
}
