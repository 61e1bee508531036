/*
 * Supplies ConsultationRecommendationsController by calling the module's provide method. get()
 * passes the stored module to the static provide method, which calls the module and rejects a null
 * result. create builds a factory for a given module.
 */
package com.torrenor.gratus.ui.consultationrecommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultationRecommendationsModule_ProvideConsultationRecommendationsControllerFactory implements Factory<ConsultationRecommendationsController> {
  private final ConsultationRecommendationsModule module;

  public ConsultationRecommendationsModule_ProvideConsultationRecommendationsControllerFactory(
      ConsultationRecommendationsModule module) {
    this.module = module;
  }

  @Override
  public ConsultationRecommendationsController get() {
    // There is no caching: each get() asks the module again. The module therefore decides whether
    // callers share one controller.
    return provideConsultationRecommendationsController(module);
  }

  public static ConsultationRecommendationsModule_ProvideConsultationRecommendationsControllerFactory create(ConsultationRecommendationsModule module) {
    return new ConsultationRecommendationsModule_ProvideConsultationRecommendationsControllerFactory(module);
  }

  public static ConsultationRecommendationsController provideConsultationRecommendationsController(
      ConsultationRecommendationsModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationRecommendationsController());
  }
}
