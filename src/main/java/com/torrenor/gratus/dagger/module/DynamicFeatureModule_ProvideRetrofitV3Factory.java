/*
 * Supplies the Retrofit made by DynamicFeatureModule.provideRetrofitV3, feeding it a Gson, an
 * OkHttpClient and a base-URL String taken from providers. Every get call fetches all three
 * dependencies again and routes through the static provideRetrofitV3, which also serves callers
 * that already hold the values. The Reusable scope metadata and @Named qualifier metadata describe
 * the binding, while this class itself keeps no cached Retrofit.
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

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DynamicFeatureModule_ProvideRetrofitV3Factory implements Factory<Retrofit> {
  private final DynamicFeatureModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> stringProvider;

  public DynamicFeatureModule_ProvideRetrofitV3Factory(DynamicFeatureModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is fetched first, then the client, then the URL, matching Java's left-to-right argument
    // order.
    return provideRetrofitV3(module, gsonProvider.get(), okHttpClientProvider.get(), stringProvider.get());
  }

  public static DynamicFeatureModule_ProvideRetrofitV3Factory create(DynamicFeatureModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    return new DynamicFeatureModule_ProvideRetrofitV3Factory(module, gsonProvider, okHttpClientProvider, stringProvider);
  }

  public static Retrofit provideRetrofitV3(DynamicFeatureModule instance, Gson gson,
      OkHttpClient okHttpClient, String baseUrl) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitV3(gson, okHttpClient, baseUrl));
  }
}
