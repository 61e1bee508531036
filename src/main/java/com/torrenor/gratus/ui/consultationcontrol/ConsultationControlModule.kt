/*
 * Dagger module whose unscoped provider builds a new ConsultationControlController each time one
 * is injected.
 */
package com.torrenor.gratus.ui.consultationcontrol

import dagger.Module
import dagger.Provides

@Module
class ConsultationControlModule {

    @Provides
    fun provideConsultationControlController(): ConsultationControlController {
        return ConsultationControlController()
    }
}
