/*
 * Logs the throwable through Timber but, unlike the other error mappers here, recovers to the
 * initial view state.
 */
package com.torrenor.gratus.ui.addaddress

import timber.log.Timber

internal object InitialStateErrorMapper : (Throwable) -> AddAddressViewState {

    override fun invoke(throwable: Throwable): AddAddressViewState {
        Timber.e(throwable)
        return AddAddressViewState.initial()
    }
}
