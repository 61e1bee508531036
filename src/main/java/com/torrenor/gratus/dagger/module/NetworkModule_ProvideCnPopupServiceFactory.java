/*
 * Supplies a CnPopupService that the module's provideCnPopupService builds from a Retrofit
 * instance. get() resolves the Retrofit on demand and delegates to the static helper, which
 * refuses null. create() and the constructor only store the module and the provider for that later
 * call.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.CnPopupService;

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
public final class NetworkModule_ProvideCnPopupServiceFactory implements Factory<CnPopupService> {
  private final NetworkModule module;

  /**
   * Kept as a Provider so that Retrofit is asked for only when get() is called, and asked for
   * again on every call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCnPopupServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CnPopupService get() {
    return provideCnPopupService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCnPopupServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCnPopupServiceFactory(module, retrofitProvider);
  }

  public static CnPopupService provideCnPopupService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCnPopupService(retrofit));
  }
}
