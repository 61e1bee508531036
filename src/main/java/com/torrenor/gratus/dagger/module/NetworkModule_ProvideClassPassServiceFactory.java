/*
 * Supplies a ClassPassService through the module's provideClassPassService, with the Retrofit
 * taken from its provider when get() runs. The Named entry in QualifierMetadata shows that a
 * qualifier appears on this binding or its Retrofit input. The factory stores only the module and
 * the provider and caches no service.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ClassPassService;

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
public final class NetworkModule_ProvideClassPassServiceFactory implements Factory<ClassPassService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClassPassServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClassPassService get() {
    return provideClassPassService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideClassPassServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClassPassServiceFactory(module, retrofitProvider);
  }

  public static ClassPassService provideClassPassService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClassPassService(retrofit));
  }
}
