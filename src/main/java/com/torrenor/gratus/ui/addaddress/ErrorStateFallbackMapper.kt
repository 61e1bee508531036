/*
 * Logs the throwable with Timber and falls back to the error view state.
 */
package com.torrenor.gratus.ui.addaddress

import timber.log.Timber

internal object ErrorStateFallbackMapper : (Throwable) -> AddAddressViewState {

    override fun invoke(throwable: Throwable): AddAddressViewState {
        Timber.e(throwable)
        return AddAddressViewState.error()
    }
}
