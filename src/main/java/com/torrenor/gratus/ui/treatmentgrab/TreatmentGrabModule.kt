/*
 * Dagger module that gives the treatment fragment its controller, with one instance per fragment
 * scope.
 */
package com.torrenor.gratus.ui.treatmentgrab

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TreatmentGrabModule {

    @FragmentScope
    @Provides
    fun provideTreatmentGrabController(): TreatmentGrabController {
        return TreatmentGrabController()
    }
}
