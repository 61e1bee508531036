/*
 * Builds a Retrofit from a Gson, an OkHttpClient, an ApiConverterFactory and a String that the
 * static method names baseUrl. get() resolves the four providers and passes them, with the module,
 * to provideRefreshTokenRetrofit. That method calls the module's method and null-checks the
 * result.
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

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DynamicFeatureModule_ProvideRefreshTokenRetrofitFactory
    implements Factory<Retrofit> {
  private final DynamicFeatureModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConverterFactory> apiConverterFactoryProvider;

  /**
   * Supplies the String that get() passes as the baseUrl argument. Its plain String type does not
   * say which String binding it is. That is fixed by whoever calls the constructor or create.
   */
  private final Provider<String> stringProvider;

  public DynamicFeatureModule_ProvideRefreshTokenRetrofitFactory(
      DynamicFeatureModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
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
    // The providers are called left to right on each get(), and nothing is cached between calls.
    return provideRefreshTokenRetrofit(
        module,
        gsonProvider.get(),
        okHttpClientProvider.get(),
        apiConverterFactoryProvider.get(),
        stringProvider.get());
  }

  public static DynamicFeatureModule_ProvideRefreshTokenRetrofitFactory create(
      DynamicFeatureModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConverterFactory> apiConverterFactoryProvider,
      Provider<String> stringProvider) {
    return new DynamicFeatureModule_ProvideRefreshTokenRetrofitFactory(
        module, gsonProvider, okHttpClientProvider, apiConverterFactoryProvider, stringProvider);
  }

  public static Retrofit provideRefreshTokenRetrofit(
      DynamicFeatureModule instance,
      Gson gson,
      OkHttpClient okHttpClient,
      ApiConverterFactory apiConverterFactory,
      String baseUrl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRefreshTokenRetrofit(gson, okHttpClient, apiConverterFactory, baseUrl));
  }
}
