/*
 * Resolves a Retrofit and passes it to NetworkModule.provideFootprintService to obtain a
 * FootprintService. Reuse is not handled here: each get() runs the module method again, and the
 * Singleton scope metadata leaves caching to the container.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.FootprintService;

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
public final class NetworkModule_ProvideFootprintServiceFactory implements Factory<FootprintService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFootprintServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FootprintService get() {
    // The Retrofit provider is asked on every call, not once at construction.
    return provideFootprintService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFootprintServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only stores its arguments; no dependency is resolved yet.
    return new NetworkModule_ProvideFootprintServiceFactory(module, retrofitProvider);
  }

  public static FootprintService provideFootprintService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFootprintService(retrofit));
  }
}
