package com.torrenor.gratus.ui.addaddress

import timber.log.Timber

/**
 * Maps a [Throwable] to the error [AddAddressViewState], and logs the throwable
 */
internal object ErrorLoggingHandler : (Throwable) -> AddAddressViewState {
    /**
     * Logs, then returns the error state whose only item is the retry entry.
     */
    override fun invoke(t: Throwable): AddAddressViewState {
        Timber.e(t)
        return AddAddressViewState.error()
    }
}
