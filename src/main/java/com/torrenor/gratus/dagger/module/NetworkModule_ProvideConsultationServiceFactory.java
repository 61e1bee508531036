/*
 * Gives the dependency graph a ConsultationService: get() resolves a Retrofit from its provider
 * and passes it, with the held NetworkModule, to provideConsultationService, which calls the
 * module method and checks the result.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ConsultationService;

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
public final class NetworkModule_ProvideConsultationServiceFactory implements Factory<ConsultationService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConsultationServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsultationService get() {
    // No caching happens here, so each call produces whatever the module returns for a freshly
    // resolved Retrofit.
    return provideConsultationService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor; both only store references and do no work.
   */
  public static NetworkModule_ProvideConsultationServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConsultationServiceFactory(module, retrofitProvider);
  }

  public static ConsultationService provideConsultationService(NetworkModule instance,
      Retrofit retrofit) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationService(retrofit));
  }
}
