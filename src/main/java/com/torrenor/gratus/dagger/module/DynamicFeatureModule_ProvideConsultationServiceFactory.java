/*
 * Provides a ConsultationService by handing a Retrofit from the injected provider to the module's
 * provideConsultationService. Each get() resolves the Retrofit, calls the module through the
 * static proxy and checks the result for null. The @Named qualifier and @Reusable scope are
 * annotations only; the factory stores the module and provider but never a built service.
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

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideConsultationServiceFactory
    implements Factory<ConsultationService> {
  private final DynamicFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DynamicFeatureModule_ProvideConsultationServiceFactory(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsultationService get() {
    return provideConsultationService(module, retrofitProvider.get());
  }

  public static DynamicFeatureModule_ProvideConsultationServiceFactory create(
      DynamicFeatureModule module, Provider<Retrofit> retrofitProvider) {
    return new DynamicFeatureModule_ProvideConsultationServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link DynamicFeatureModule#provideConsultationService(Retrofit)}. */
  public static ConsultationService provideConsultationService(
      DynamicFeatureModule instance, Retrofit retrofit) {
    // Retrofit arrives here as an already resolved object, so code that holds one can call this
    // proxy directly without a Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationService(retrofit));
  }
}
