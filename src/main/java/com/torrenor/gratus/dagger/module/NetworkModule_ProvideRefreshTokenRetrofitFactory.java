/*
 * Builds a Retrofit through NetworkModule.provideRefreshTokenRetrofit from four inputs: a Gson, an
 * OkHttpClient, an ApiConverterFactory and a String passed as baseUrlHk. Each input sits behind
 * its own provider and is resolved only inside get. The result is one of several Retrofit bindings
 * in this module, so the Named qualifier metadata is what separates it from the cart and CN
 * discontinue Retrofits.
 */
package com.torrenor.gratus.dagger.module;

import com.google.gson.Gson;
import com.torrenor.gratus.api.converter.ApiConverterFactory;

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
public final class NetworkModule_ProvideRefreshTokenRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * The OkHttpClient type is shared by two bindings in this module. Which client arrives here is
   * decided by the provider handed in, not by anything this factory checks.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConverterFactory> apiConverterFactoryProvider;

  /**
   * Feeds the baseUrlHk parameter. A plain String carries no meaning of its own, so the right
   * value depends entirely on the qualified binding wired into this provider.
   */
  private final Provider<String> stringProvider;

  public NetworkModule_ProvideRefreshTokenRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConverterFactory> apiConverterFactoryProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConverterFactoryProvider = apiConverterFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called in argument order: Gson, OkHttpClient, ApiConverterFactory, then
    // the String, each time get runs.
    return provideRefreshTokenRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), apiConverterFactoryProvider.get(), stringProvider.get());
  }

  public static NetworkModule_ProvideRefreshTokenRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConverterFactory> apiConverterFactoryProvider,
      Provider<String> stringProvider) {
    return new NetworkModule_ProvideRefreshTokenRetrofitFactory(module, gsonProvider, okHttpClientProvider, apiConverterFactoryProvider, stringProvider);
  }

  public static Retrofit provideRefreshTokenRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, ApiConverterFactory apiConverterFactory, String baseUrlHk) {
    // Throws NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenRetrofit(gson, okHttpClient, apiConverterFactory, baseUrlHk));
  }
}
