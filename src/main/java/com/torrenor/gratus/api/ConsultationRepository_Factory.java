package com.torrenor.gratus.api;

import com.torrenor.gratus.core.ConsultationQueryStringManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsultationRepository_Factory implements Factory<ConsultationRepository> {
  private final Provider<ConsultationQueryStringManager> queryStringManagerProvider;

  private final Provider<ConsultationService> consultationServiceProvider;

  public ConsultationRepository_Factory(
      Provider<ConsultationQueryStringManager> queryStringManagerProvider,
      Provider<ConsultationService> consultationServiceProvider) {
    this.queryStringManagerProvider = queryStringManagerProvider;
    this.consultationServiceProvider = consultationServiceProvider;
  }

  @Override
  public ConsultationRepository get() {
    return newInstance(queryStringManagerProvider.get(), consultationServiceProvider.get());
  }

  public static ConsultationRepository_Factory create(
      Provider<ConsultationQueryStringManager> queryStringManagerProvider,
      Provider<ConsultationService> consultationServiceProvider) {
    return new ConsultationRepository_Factory(queryStringManagerProvider, consultationServiceProvider);
  }

  public static ConsultationRepository newInstance(
      ConsultationQueryStringManager queryStringManager, ConsultationService consultationService) {
    return new ConsultationRepository(queryStringManager, consultationService);
  }
}
