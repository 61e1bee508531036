/*
 * Logs any error from the confirm flow, then returns an error view state.
 */
package com.torrenor.gratus.ui.confirm

import timber.log.Timber

object ConfirmErrorHandler : (Throwable) -> ConfirmViewState {

    override fun invoke(it: Throwable): ConfirmViewState {
        Timber.e(it)
        return ConfirmViewState.error()
    }

}
