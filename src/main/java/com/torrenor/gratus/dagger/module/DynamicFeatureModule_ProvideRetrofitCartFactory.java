/*
 * Hands Dagger the Retrofit built by DynamicFeatureModule.provideRetrofitCart from a Gson, an
 * OkHttpClient and a base-URL String. Each get call pulls one value from every provider and passes
 * them to the static provideRetrofitCart, which calls the module and rejects a null result. No
 * instance is cached here, so any reuse comes from the component that wraps this factory.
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
public final class DynamicFeatureModule_ProvideRetrofitCartFactory implements Factory<Retrofit> {
  private final DynamicFeatureModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> stringProvider;

  public DynamicFeatureModule_ProvideRetrofitCartFactory(DynamicFeatureModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right, so a failing Gson provider stops the client and URL
    // lookups.
    return provideRetrofitCart(module, gsonProvider.get(), okHttpClientProvider.get(), stringProvider.get());
  }

  public static DynamicFeatureModule_ProvideRetrofitCartFactory create(DynamicFeatureModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    return new DynamicFeatureModule_ProvideRetrofitCartFactory(module, gsonProvider, okHttpClientProvider, stringProvider);
  }

  public static Retrofit provideRetrofitCart(DynamicFeatureModule instance, Gson gson,
      OkHttpClient okHttpClient, String baseUrl) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null Retrofit escapes.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitCart(gson, okHttpClient, baseUrl));
  }
}
