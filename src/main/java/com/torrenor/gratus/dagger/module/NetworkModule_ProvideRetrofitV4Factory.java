/*
 * Creates a Retrofit instance by taking a Gson, an OkHttpClient and a string from its providers
 * and forwarding them with the module to provideRetrofitV4. All three providers are asked again on
 * every get call, because the factory holds only the providers and no built value. A null from the
 * module ends in a NullPointerException.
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
 * The recorded singleton scope is metadata only; repeated get calls on this factory itself each
 * build anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitV4Factory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Passed through to provideRetrofitV4 as its baseUrl parameter.
  private final Provider<String> stringProvider;

  public NetworkModule_ProvideRetrofitV4Factory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitV4(module, gsonProvider.get(), okHttpClientProvider.get(), stringProvider.get());
  }

  public static NetworkModule_ProvideRetrofitV4Factory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    return new NetworkModule_ProvideRetrofitV4Factory(module, gsonProvider, okHttpClientProvider, stringProvider);
  }

  // Lets a caller build the Retrofit without a factory object; it applies the same null check as
  // get.
  public static Retrofit provideRetrofitV4(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitV4(gson, okHttpClient, baseUrl));
  }
}
