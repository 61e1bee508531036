/*
 * Turns a failed FAQ toggle into the error view state, after logging the throwable through Timber.
 */
package com.torrenor.gratus.ui.freetriallanding

import timber.log.Timber

internal object ToggleErrorHandler : (Throwable) -> FreeTrialLandingViewState {
    override fun invoke(e: Throwable): FreeTrialLandingViewState {
        Timber.e(e)
        return FreeTrialLandingViewState.error()
    }
}
