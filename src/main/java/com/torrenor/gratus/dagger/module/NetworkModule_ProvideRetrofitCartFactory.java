/*
 * Builds a Retrofit through NetworkModule.provideRetrofitCart from a Gson, an OkHttpClient and a
 * String passed as baseUrlHk. It has the same shape as the refresh-token Retrofit factory but
 * without an ApiConverterFactory. All three inputs stay behind providers until get runs. The Named
 * qualifier metadata distinguishes this Retrofit from the module's other Retrofit bindings.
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
public final class NetworkModule_ProvideRetrofitCartFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the baseUrlHk argument. Since it is just a String, the value that arrives depends on
   * which qualified binding was wired into this provider.
   */
  private final Provider<String> stringProvider;

  public NetworkModule_ProvideRetrofitCartFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called left to right, Gson, then OkHttpClient, then the String, and the
    // Retrofit is rebuilt through the module on each call.
    return provideRetrofitCart(module, gsonProvider.get(), okHttpClientProvider.get(), stringProvider.get());
  }

  public static NetworkModule_ProvideRetrofitCartFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    return new NetworkModule_ProvideRetrofitCartFactory(module, gsonProvider, okHttpClientProvider, stringProvider);
  }

  public static Retrofit provideRetrofitCart(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, String baseUrlHk) {
    // Throws NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitCart(gson, okHttpClient, baseUrlHk));
  }
}
