/*
 * A Dagger module that gives each fragment scope a single TreatmentController, built with no
 * dependencies.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TreatmentModule {

    @FragmentScope
    @Provides
    fun provideTreatmentController(): TreatmentController {
        return TreatmentController()
    }
}
