/*
 * Dagger module that gives each fragment scope one TreatmentOptionsController, built with its
 * no-argument constructor.
 */
package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TreatmentOptionsModule {

    @FragmentScope
    @Provides
    fun provideTreatmentOptionsController(): TreatmentOptionsController = TreatmentOptionsController()
}
