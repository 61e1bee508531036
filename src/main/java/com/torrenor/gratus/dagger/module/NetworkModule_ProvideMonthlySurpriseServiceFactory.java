/*
 * Supplies a MonthlySurpriseService by resolving a Retrofit and passing it to
 * NetworkModule.provideMonthlySurpriseService. The constructor and create() only store the module
 * and the provider, and all resolution happens in get().
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.MonthlySurpriseService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope is recorded but not applied. Each get() calls the module again and stores nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMonthlySurpriseServiceFactory
    implements Factory<MonthlySurpriseService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMonthlySurpriseServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MonthlySurpriseService get() {
    // Resolving Retrofit here means any error while building it appears on first use of this
    // service rather than at wiring time.
    return provideMonthlySurpriseService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMonthlySurpriseServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMonthlySurpriseServiceFactory(module, retrofitProvider);
  }

  public static MonthlySurpriseService provideMonthlySurpriseService(
      NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so consumers never see a null
    // MonthlySurpriseService.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMonthlySurpriseService(retrofit));
  }
}
