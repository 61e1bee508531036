/*
 * Turns a failure into the error view state, logging the throwable through Timber before returning
 * it.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import timber.log.Timber

internal object ErrorStateMapper : (Throwable) -> NewGratusPassPlanLandingViewState {
    override fun invoke(throwable: Throwable): NewGratusPassPlanLandingViewState {
        Timber.e(throwable)
        return NewGratusPassPlanLandingViewState.error()
    }
}
