/*
 * Logs any throwable through Timber at error level, then maps it to the error view state so the
 * stream can continue.
 */
package com.torrenor.gratus.ui.attention

import timber.log.Timber

private object ThrowableToErrorStateD : (Throwable) -> AttentionViewState {
    override fun invoke(it: Throwable) = run<AttentionViewState> {
        Timber.e(it)
        com.torrenor.gratus.ui.attention.AttentionViewState.error()
    }
}
