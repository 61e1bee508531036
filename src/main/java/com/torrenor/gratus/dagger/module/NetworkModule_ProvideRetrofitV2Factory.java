/*
 * Assembles a Retrofit instance from five inputs pulled from providers: a Gson, an OkHttpClient,
 * an ApiConverterFactory, an ObserveOnCallAdapterFactory and a base URL string. get requests all
 * five on every call, in argument order, and passes them with the module to provideRetrofitV2. The
 * module's result is null-checked before it is returned. It is the only Retrofit factory in this
 * package that also receives a converter factory and a call adapter factory, so changing how those
 * two types are built affects this binding.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitV2Factory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConverterFactory> apiConverterFactoryProvider;

  private final Provider<ObserveOnCallAdapterFactory> observeOnCallAdapterFactoryProvider;

  // Its value reaches provideRetrofitV2 as the baseUrl argument.
  private final Provider<String> stringProvider;

  public NetworkModule_ProvideRetrofitV2Factory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConverterFactory> apiConverterFactoryProvider,
      Provider<ObserveOnCallAdapterFactory> observeOnCallAdapterFactoryProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConverterFactoryProvider = apiConverterFactoryProvider;
    this.observeOnCallAdapterFactoryProvider = observeOnCallAdapterFactoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called left to right, so if the Gson provider throws, the client, converter,
    // adapter and URL providers are never asked.
    return provideRetrofitV2(module, gsonProvider.get(), okHttpClientProvider.get(), apiConverterFactoryProvider.get(), observeOnCallAdapterFactoryProvider.get(), stringProvider.get());
  }

  public static NetworkModule_ProvideRetrofitV2Factory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConverterFactory> apiConverterFactoryProvider,
      Provider<ObserveOnCallAdapterFactory> observeOnCallAdapterFactoryProvider,
      Provider<String> stringProvider) {
    return new NetworkModule_ProvideRetrofitV2Factory(module, gsonProvider, okHttpClientProvider, apiConverterFactoryProvider, observeOnCallAdapterFactoryProvider, stringProvider);
  }

  // Static entry for callers that already hold all five inputs; throws NullPointerException if the
  // module method returns null.
  public static Retrofit provideRetrofitV2(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, ApiConverterFactory converterFactory,
      ObserveOnCallAdapterFactory callAdapterFactory, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitV2(gson, okHttpClient, converterFactory, callAdapterFactory, baseUrl));
  }
}
