/*
 * Produces the Retrofit from DynamicFeatureModule.provideRetrofitV4 by pairing a Gson, an
 * OkHttpClient and a base-URL String drawn from providers. The constructor only stores the module
 * and providers, and create is a static shortcut to it. Work happens in get, which resolves each
 * dependency and hands them to the static provideRetrofitV4, where the module call and its null
 * check live.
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
public final class DynamicFeatureModule_ProvideRetrofitV4Factory implements Factory<Retrofit> {
  private final DynamicFeatureModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> stringProvider;

  public DynamicFeatureModule_ProvideRetrofitV4Factory(DynamicFeatureModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Retrofit get() {
    // No memoisation: two get calls ask the module twice, each with freshly resolved arguments.
    return provideRetrofitV4(module, gsonProvider.get(), okHttpClientProvider.get(), stringProvider.get());
  }

  public static DynamicFeatureModule_ProvideRetrofitV4Factory create(DynamicFeatureModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> stringProvider) {
    return new DynamicFeatureModule_ProvideRetrofitV4Factory(module, gsonProvider, okHttpClientProvider, stringProvider);
  }

  public static Retrofit provideRetrofitV4(DynamicFeatureModule instance, Gson gson,
      OkHttpClient okHttpClient, String baseUrl) {
    // Throws NullPointerException if provideRetrofitV4 on the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitV4(gson, okHttpClient, baseUrl));
  }
}
