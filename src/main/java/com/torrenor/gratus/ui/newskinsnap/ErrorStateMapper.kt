/*
 * Logs a throwable via Timber and replaces it with the generic error view state.
 */
package com.torrenor.gratus.ui.newskinsnap

import timber.log.Timber

internal object ErrorStateMapper : Function1<Throwable, NewSkinSnapViewState> {
    override fun invoke(throwable: Throwable): NewSkinSnapViewState {
        Timber.e(throwable)
        return NewSkinSnapViewState.error()
    }
}
