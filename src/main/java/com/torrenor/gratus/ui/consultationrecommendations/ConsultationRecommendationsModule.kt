/*
 * Dagger module with an unscoped provider, so each injection point gets a new
 * ConsultationRecommendationsController.
 */
package com.torrenor.gratus.ui.consultationrecommendations

import dagger.Module
import dagger.Provides

@Module
class ConsultationRecommendationsModule {

    @Provides
    fun provideConsultationRecommendationsController(): ConsultationRecommendationsController = ConsultationRecommendationsController()

}
