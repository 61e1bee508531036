/*
 * Produces an InBodyService by handing a Retrofit from its provider to
 * NetworkModule.provideInBodyService. get() resolves the Retrofit and then delegates to the static
 * method.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.InBodyService;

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
public final class NetworkModule_ProvideInBodyServiceFactory implements Factory<InBodyService> {
  /**
   * Only read in order to call provideInBodyService; other factories built over the same module
   * share the same instance.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInBodyServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InBodyService get() {
    // The Retrofit provider is queried on every call, so any reuse of one Retrofit depends on what
    // that provider returns.
    return provideInBodyService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideInBodyServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInBodyServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can call this directly without building a factory. It
   * throws NullPointerException if the module returns null.
   */
  public static InBodyService provideInBodyService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideInBodyService(retrofit));
  }
}
