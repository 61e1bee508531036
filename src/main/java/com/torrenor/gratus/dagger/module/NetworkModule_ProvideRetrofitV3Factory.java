/*
 * Produces a Retrofit instance by requesting a Gson, an OkHttpClient and a string from its
 * providers and passing them with the module to provideRetrofitV3. No result is stored, so each
 * get call invokes the module method again. A null return becomes a NullPointerException.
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

/**
 * This metadata only describes the binding's scope and qualifier; nothing in this class enforces a
 * single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitV3Factory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Its value arrives at provideRetrofitV3 as the baseUrl parameter.
  private final Provider<String> stringProvider;

  public NetworkModule_ProvideRetrofitV3Factory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitV3(module, gsonProvider.get(), okHttpClientProvider.get(), stringProvider.get());
  }

  public static NetworkModule_ProvideRetrofitV3Factory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    return new NetworkModule_ProvideRetrofitV3Factory(module, gsonProvider, okHttpClientProvider, stringProvider);
  }

  // Static form used when the inputs are already at hand; checkNotNullFromProvides rejects a null
  // coming back from the module.
  public static Retrofit provideRetrofitV3(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitV3(gson, okHttpClient, baseUrl));
  }
}
