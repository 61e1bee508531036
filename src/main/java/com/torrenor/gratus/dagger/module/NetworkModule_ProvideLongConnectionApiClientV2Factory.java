/*
 * Builds an ApiClientV2 by passing a Retrofit from its provider to
 * NetworkModule.provideLongConnectionApiClientV2. ApiClientV2 is the type that the
 * ProvideLongConnectionApiManager factory in this package takes as its input.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ApiClientV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The singleton scope is metadata only. This class creates a new client through the module on each
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideLongConnectionApiClientV2Factory
    implements Factory<ApiClientV2> {
  private final NetworkModule module;

  /**
   * Supplies the Retrofit that the module method turns into the client. It is queried on every
   * get(), never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLongConnectionApiClientV2Factory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClientV2 get() {
    // The Retrofit is resolved first, then handed to the static method, which performs the module
    // call and the null check.
    return provideLongConnectionApiClientV2(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLongConnectionApiClientV2Factory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLongConnectionApiClientV2Factory(module, retrofitProvider);
  }

  public static ApiClientV2 provideLongConnectionApiClientV2(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module produces no client, so a null ApiClientV2 never
    // propagates to the manager.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLongConnectionApiClientV2(retrofit));
  }
}
