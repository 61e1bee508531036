/*
 * Logs any throwable through Timber and replaces the state with the retry-only error state.
 */
package com.torrenor.gratus.ui.attention

import timber.log.Timber

private object ViewStateErrorMapper : (Throwable) -> AttentionViewState {
    override fun invoke(it: Throwable): AttentionViewState {
        Timber.e(it)

        return AttentionViewState.error()
    }
}
