/*
 * Logs any throwable and replaces it with the generic error view state.
 */
package com.torrenor.gratus.ui.booking

import timber.log.Timber

internal object ErrorStateMapper : (Throwable) -> BookingViewState {
    override fun invoke(it: Throwable): BookingViewState {
        Timber.e(it)
        return BookingViewState.error()
    }
}
