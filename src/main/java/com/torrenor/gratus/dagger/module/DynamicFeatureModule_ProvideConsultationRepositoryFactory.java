/*
 * Assembles a ConsultationRepository from a ConsultationQueryStringManager and a
 * ConsultationService, each supplied by a provider, via the module's
 * provideConsultationRepository. get() resolves the query-string manager first, then the service,
 * then calls the module through the static proxy, which throws on a null result. Both providers
 * stay unresolved until get() runs, so building this factory triggers no work in either
 * dependency. No repository is cached here, even though the metadata marks the binding @Reusable.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.ConsultationService;
import com.torrenor.gratus.core.ConsultationQueryStringManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class DynamicFeatureModule_ProvideConsultationRepositoryFactory
    implements Factory<ConsultationRepository> {
  private final DynamicFeatureModule module;

  /**
   * Its get() is called once per repository built; whether that yields a shared or a new manager
   * is decided by the provider, not here.
   */
  private final Provider<ConsultationQueryStringManager> queryStringManagerProvider;

  private final Provider<ConsultationService> consultationServiceProvider;

  public DynamicFeatureModule_ProvideConsultationRepositoryFactory(
      DynamicFeatureModule module,
      Provider<ConsultationQueryStringManager> queryStringManagerProvider,
      Provider<ConsultationService> consultationServiceProvider) {
    this.module = module;
    this.queryStringManagerProvider = queryStringManagerProvider;
    this.consultationServiceProvider = consultationServiceProvider;
  }

  @Override
  public ConsultationRepository get() {
    // Argument order fixes call order: if the query-string manager provider throws, the service
    // provider is never asked.
    return provideConsultationRepository(
        module, queryStringManagerProvider.get(), consultationServiceProvider.get());
  }

  public static DynamicFeatureModule_ProvideConsultationRepositoryFactory create(
      DynamicFeatureModule module,
      Provider<ConsultationQueryStringManager> queryStringManagerProvider,
      Provider<ConsultationService> consultationServiceProvider) {
    return new DynamicFeatureModule_ProvideConsultationRepositoryFactory(
        module, queryStringManagerProvider, consultationServiceProvider);
  }

  /**
   * Proxies {@link DynamicFeatureModule#provideConsultationRepository(ConsultationQueryStringManager,
   * ConsultationService)}.
   */
  public static ConsultationRepository provideConsultationRepository(
      DynamicFeatureModule instance,
      ConsultationQueryStringManager queryStringManager,
      ConsultationService consultationService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConsultationRepository(queryStringManager, consultationService));
  }
}
