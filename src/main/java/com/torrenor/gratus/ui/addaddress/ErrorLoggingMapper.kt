/*
 * Logs the throwable with Timber and turns it into the retry-only error state.
 */
package com.torrenor.gratus.ui.addaddress

import timber.log.Timber

internal object ErrorLoggingMapper : (Throwable) -> AddAddressViewState {
    override fun invoke(t: Throwable): AddAddressViewState {
        Timber.e(t)
        return AddAddressViewState.error()
    }
}
