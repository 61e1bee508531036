/*
 * Yields a SeedService by taking a Retrofit from its provider and handing it to the module's
 * provideSeedService method. Each get call asks the provider for a Retrofit again and reruns the
 * module method, since the factory stores no result.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.SeedService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideSeedServiceFactory implements Factory<SeedService> {
  private final NetworkModule module;

  // Asked once per get call; if it throws, no SeedService is built.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSeedServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeedService get() {
    return provideSeedService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSeedServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSeedServiceFactory(module, retrofitProvider);
  }

  // Throws NullPointerException when the module returns null instead of a service.
  public static SeedService provideSeedService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeedService(retrofit));
  }
}
