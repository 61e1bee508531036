/*
 * Logs the Throwable through Timber, then replaces it with the generic error BookingViewState.
 */
package com.torrenor.gratus.ui.booking

import timber.log.Timber

object ToggleCenterErrorMapper : (Throwable) -> BookingViewState {
    override fun invoke(it: Throwable): BookingViewState {
        Timber.e(it)

        return BookingViewState.error()
    }
}
