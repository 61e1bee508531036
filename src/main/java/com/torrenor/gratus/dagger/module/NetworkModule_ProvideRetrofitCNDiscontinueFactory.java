/*
 * Builds a Retrofit through NetworkModule.provideRetrofitCNDiscontinue from a Gson and an
 * OkHttpClient. Unlike the cart and refresh-token Retrofit factories, it is handed no base URL
 * string, so any address it uses is not supplied through this factory. Both providers are resolved
 * only inside get, and the Named qualifier metadata separates this Retrofit from the module's
 * other Retrofit bindings.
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
public final class NetworkModule_ProvideRetrofitCNDiscontinueFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Any OkHttpClient binding fits this type, so the provider passed in decides which client
   * configuration this Retrofit uses.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitCNDiscontinueFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is fetched before the OkHttpClient, and nothing is cached, so every get builds through
    // the module again.
    return provideRetrofitCNDiscontinue(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitCNDiscontinueFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitCNDiscontinueFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitCNDiscontinue(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitCNDiscontinue(gson, okHttpClient));
  }
}
