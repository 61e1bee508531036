/*
 * Logs the throwable through Timber at error level and replaces it with the generic error view
 * state.
 */
package com.torrenor.gratus.ui.bookconsultation

import timber.log.Timber

object ErrorStateMapper : (Throwable) -> BookConsultationViewState {
    override fun invoke(it: Throwable): BookConsultationViewState {
        Timber.e(it)
        return BookConsultationViewState.error()
    }
}
