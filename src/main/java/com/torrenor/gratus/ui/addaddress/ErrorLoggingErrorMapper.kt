package com.torrenor.gratus.ui.addaddress

import timber.log.Timber

/**
 * Maps a [Throwable] to the error [AddAddressViewState], and logs the throwable
 */
internal object ErrorLoggingErrorMapper : (Throwable) -> AddAddressViewState {
    /**
     * Logs first because the returned error state carries no message.
     */
    override fun invoke(t: Throwable): AddAddressViewState {
        Timber.e(t)
        return AddAddressViewState.error()
    }
}
