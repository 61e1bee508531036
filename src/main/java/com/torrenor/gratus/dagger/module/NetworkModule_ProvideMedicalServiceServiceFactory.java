/*
 * Yields a MedicalChannelService by passing a Retrofit to
 * NetworkModule.provideMedicalChannelService. The factory's own names say MedicalServiceService
 * while the module method and return type say MedicalChannelService, so searches must use both
 * names.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.MedicalChannelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope is metadata only. The factory holds no instance between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMedicalServiceServiceFactory
    implements Factory<MedicalChannelService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMedicalServiceServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MedicalChannelService get() {
    // The Retrofit is resolved per call and passed to the static method, which holds the real
    // work.
    return provideMedicalServiceService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMedicalServiceServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMedicalServiceServiceFactory(module, retrofitProvider);
  }

  /**
   * The public static name differs from the module method it invokes. Callers of this factory use
   * provideMedicalServiceService, not provideMedicalChannelService.
   */
  public static MedicalChannelService provideMedicalServiceService(
      NetworkModule instance, Retrofit retrofit) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMedicalChannelService(retrofit));
  }
}
