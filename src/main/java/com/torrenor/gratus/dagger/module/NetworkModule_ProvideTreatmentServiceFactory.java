/*
 * Produces a TreatmentService by passing a Retrofit, taken from its provider, to the module's
 * provideTreatmentService method. Nothing is cached between calls, so every get call asks the
 * provider again and builds through the module again.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.TreatmentService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTreatmentServiceFactory implements Factory<TreatmentService> {
  private final NetworkModule module;

  // Queried on each get call; if it throws, the module method is not reached.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTreatmentServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TreatmentService get() {
    return provideTreatmentService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTreatmentServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTreatmentServiceFactory(module, retrofitProvider);
  }

  // Static route to the same service; a null returned by the module becomes a
  // NullPointerException.
  public static TreatmentService provideTreatmentService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTreatmentService(retrofit));
  }
}
