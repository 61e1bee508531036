/*
 * Builds a Retrofit instance from a Gson and an OkHttpClient taken from its providers and hands
 * both to the module's provideRetrofitFootprint method. Unlike the other Retrofit factories in
 * this package, it has no base URL provider, so no URL string reaches the module method from here.
 * Each get call asks both providers again and calls the module again, because nothing is stored
 * between calls.
 */
package com.torrenor.gratus.dagger.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFootprintFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFootprintFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitFootprint(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFootprintFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFootprintFactory(module, gsonProvider, okHttpClientProvider);
  }

  // Usable without a factory object; checkNotNullFromProvides throws NullPointerException if the
  // module method returns null instead of a Retrofit.
  public static Retrofit provideRetrofitFootprint(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitFootprint(gson, okHttpClient));
  }
}
