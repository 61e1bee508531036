/*
 * Supplies a Retrofit instance by asking its three providers for a Gson, an OkHttpClient and a
 * base URL string, then passing them with the module to the module's provideRetrofitContactUs
 * method. Build the factory with create or the constructor; get can then be called any number of
 * times. The factory keeps no result, so each get call runs the module method again with freshly
 * requested inputs. A null from the module becomes a NullPointerException instead of reaching
 * callers.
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
 * The scope and qualifier metadata only describe the binding; nothing in this class caches the
 * Retrofit it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitContactUsFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRetrofitContactUsFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked on every call, Gson first, then the client and the base URL,
    // because Java evaluates arguments left to right.
    return provideRetrofitContactUs(module, gsonProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitContactUsFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitContactUsFactory(module, gsonProvider, okHttpClientProvider, baseUrlProvider);
  }

  // Static form for callers that already hold the inputs; it applies the same null check as get.
  public static Retrofit provideRetrofitContactUs(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitContactUs(gson, okHttpClient, baseUrl));
  }
}
