/*
 * Assembles a Retrofit from five inputs, each drawn from its own provider: a Gson, an
 * OkHttpClient, an ApiConverterFactory, an ObserveOnCallAdapterFactory and a base URL string. It
 * passes all five to NetworkModule.provideLongConnectionRetrofitV2. Retrofit is the input type
 * taken by the service, client and exception-helper factories in this package. The factory only
 * stores providers; nothing is resolved until get() is called.
 */
package com.torrenor.gratus.dagger.module;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ObserveOnCallAdapterFactory;
import com.torrenor.gratus.api.converter.ApiConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Singleton scope is recorded here but not applied. Every get() resolves all five inputs and
 * builds a new Retrofit through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideLongConnectionRetrofitV2Factory
    implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConverterFactory> apiConverterFactoryProvider;

  private final Provider<ObserveOnCallAdapterFactory> observeOnCallAdapterFactoryProvider;

  /**
   * The base URL comes in as a plain String and is passed on unchecked. An empty or malformed
   * value reaches the module as is.
   */
  private final Provider<String> urlProvider;

  /**
   * Stores each provider without calling it, so constructing the factory cannot fail on a missing
   * dependency.
   */
  public NetworkModule_ProvideLongConnectionRetrofitV2Factory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConverterFactory> apiConverterFactoryProvider,
      Provider<ObserveOnCallAdapterFactory> observeOnCallAdapterFactoryProvider,
      Provider<String> urlProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConverterFactoryProvider = apiConverterFactoryProvider;
    this.observeOnCallAdapterFactoryProvider = observeOnCallAdapterFactoryProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in parameter order (Gson, client, converter factory, call adapter
    // factory, URL) before the module runs. If an earlier one throws, the later ones are not
    // reached.
    return provideLongConnectionRetrofitV2(
        module,
        gsonProvider.get(),
        okHttpClientProvider.get(),
        apiConverterFactoryProvider.get(),
        observeOnCallAdapterFactoryProvider.get(),
        urlProvider.get());
  }

  public static NetworkModule_ProvideLongConnectionRetrofitV2Factory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConverterFactory> apiConverterFactoryProvider,
      Provider<ObserveOnCallAdapterFactory> observeOnCallAdapterFactoryProvider,
      Provider<String> urlProvider) {
    return new NetworkModule_ProvideLongConnectionRetrofitV2Factory(
        module,
        gsonProvider,
        okHttpClientProvider,
        apiConverterFactoryProvider,
        observeOnCallAdapterFactoryProvider,
        urlProvider);
  }

  public static Retrofit provideLongConnectionRetrofitV2(
      NetworkModule instance,
      Gson gson,
      OkHttpClient okHttpClient,
      ApiConverterFactory apiConverterFactory,
      ObserveOnCallAdapterFactory observeOnCallAdapterFactory,
      String url) {
    // The arguments must keep the module method's order. Both the converter and the call adapter
    // factory arguments are object types, so swapping two arguments of the same type would compile
    // without error. A null Retrofit triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLongConnectionRetrofitV2(
            gson, okHttpClient, apiConverterFactory, observeOnCallAdapterFactory, url));
  }
}
