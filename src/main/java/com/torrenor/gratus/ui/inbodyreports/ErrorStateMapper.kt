/*
 * Logs any stream error and replaces the screen state with the retry-only error state.
 */
package com.torrenor.gratus.ui.inbodyreports

import timber.log.Timber

internal object ErrorStateMapper : (Throwable) -> InBodyReportsViewState {
    override fun invoke(error: Throwable): InBodyReportsViewState {
        Timber.e(error)
        return InBodyReportsViewState.error()
    }
}
