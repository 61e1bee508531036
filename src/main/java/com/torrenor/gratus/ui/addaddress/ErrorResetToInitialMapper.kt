/*
 * Logs the throwable with Timber, then resets the screen to the blank initial state without a
 * retry item.
 */
package com.torrenor.gratus.ui.addaddress

import timber.log.Timber

internal object ErrorResetToInitialMapper : (Throwable) -> AddAddressViewState {
    override fun invoke(t: Throwable): AddAddressViewState {
        Timber.e(t)
        return AddAddressViewState.initial()
    }
}
