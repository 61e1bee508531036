/*
 * Dagger module that gives each fragment scope its own TreatmentSuggestionController, built with
 * no dependencies.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import com.torrenor.gratus.di.core.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TreatmentSuggestionModule {

    @FragmentScope
    @Provides
    fun provideTreatmentSuggestionController(): TreatmentSuggestionController {
        return TreatmentSuggestionController()
    }
}
