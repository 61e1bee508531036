/*
 * Turns a failure into a view state by logging the throwable through Timber and then building an
 * error state from its message.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import timber.log.Timber

object ErrorToStateMapper : (Throwable) -> TreatmentSuggestionViewState {
    override operator fun invoke(error: Throwable) : TreatmentSuggestionViewState {
        Timber.e(error)

        return TreatmentSuggestionViewState.error(error.message)
    }
}
