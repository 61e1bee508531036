/*
 * Supplies a HomeService to the dependency graph by taking a Retrofit from its provider and
 * passing it to NetworkModule.provideHomeService. Both get() and the static provideHomeService
 * follow this path.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.HomeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded here. get() keeps no cache and calls the module on every
 * request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    // The Retrofit is resolved on each call rather than in the constructor, so building this
    // factory never forces a Retrofit to exist.
    return provideHomeService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomeServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeServiceFactory(module, retrofitProvider);
  }

  public static HomeService provideHomeService(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException rather than handing null to a
    // consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHomeService(retrofit));
  }
}
