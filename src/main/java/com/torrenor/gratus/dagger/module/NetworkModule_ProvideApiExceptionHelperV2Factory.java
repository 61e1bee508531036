/*
 * Provides an ApiExceptionHelperV2 that the module builds from a Retrofit instance. get() pulls
 * the Retrofit from its provider at call time and passes it through the static helper. That helper
 * is also the entry point for callers that already hold a Retrofit. The Named entry in
 * QualifierMetadata records that a qualifier is used on this binding or its input.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideApiExceptionHelperV2Factory implements Factory<ApiExceptionHelperV2> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiExceptionHelperV2Factory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiExceptionHelperV2 get() {
    return provideApiExceptionHelperV2(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiExceptionHelperV2Factory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiExceptionHelperV2Factory(module, retrofitProvider);
  }

  public static ApiExceptionHelperV2 provideApiExceptionHelperV2(
      NetworkModule instance, Retrofit retrofit) {
    // A null result fails at once here with a NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideApiExceptionHelperV2(retrofit));
  }
}
