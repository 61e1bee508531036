/*
 * Produces an ApiExceptionHelperV2 by passing a Retrofit to
 * NetworkModule.provideLongConnectionApiExceptionHelperV2. It takes the same kind of Retrofit
 * input as the ApiClientV2 factory beside it, but yields a helper instead of a client.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope is noted here but not applied. Each get() calls the module again, and the
 * factory keeps nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideLongConnectionApiExceptionHelperV2Factory
    implements Factory<ApiExceptionHelperV2> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLongConnectionApiExceptionHelperV2Factory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiExceptionHelperV2 get() {
    // The Retrofit provider is resolved on every request. If it fails, the exception surfaces here
    // before the module runs.
    return provideLongConnectionApiExceptionHelperV2(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLongConnectionApiExceptionHelperV2Factory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // create() only wraps its arguments in a new factory and does no resolution of its own.
    return new NetworkModule_ProvideLongConnectionApiExceptionHelperV2Factory(
        module, retrofitProvider);
  }

  public static ApiExceptionHelperV2 provideLongConnectionApiExceptionHelperV2(
      NetworkModule instance, Retrofit retrofit) {
    // Null from the module raises NullPointerException rather than yielding a null helper.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLongConnectionApiExceptionHelperV2(retrofit));
  }
}
