/*
 * Logs any throwable through Timber and replaces it with the generic error cart state, so a failed
 * stream can still end in a state.
 */
package com.torrenor.gratus.ui.cart

import timber.log.Timber

internal object CartErrorHandler : (Throwable) -> CartViewState {

    override fun invoke(it: Throwable): CartViewState {

        Timber.e(it)
        return CartViewState.error()
    }
}
