/*
 * Logs any throwable through Timber, then maps it to the same generic error view state.
 */
package com.torrenor.gratus.ui.monthlysurprise

import timber.log.Timber

internal object ErrorStateMapper : (Throwable) -> MonthlySurpriseViewState {

    override fun invoke(error: Throwable): MonthlySurpriseViewState {
        Timber.e(error)

        return MonthlySurpriseViewState.error()
    }
}
