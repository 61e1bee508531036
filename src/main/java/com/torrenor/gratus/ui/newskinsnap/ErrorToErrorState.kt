/*
 * Logs the throwable through Timber, then replaces the whole view state with
 * NewSkinSnapViewState.error().
 */
package com.torrenor.gratus.ui.newskinsnap

import timber.log.Timber

private object ErrorToErrorState : (Throwable) -> NewSkinSnapViewState {
    override fun invoke(throwable: Throwable): NewSkinSnapViewState {
        Timber.e(throwable)
        return NewSkinSnapViewState.error()
    }
}
