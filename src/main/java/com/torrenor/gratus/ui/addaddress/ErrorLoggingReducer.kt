package com.torrenor.gratus.ui.addaddress

import timber.log.Timber

/**
 * Maps a [Throwable] to the error [AddAddressViewState], and logs the throwable
 */
internal object ErrorLoggingReducer : (Throwable) -> AddAddressViewState {
    /**
     * The error state drops the message, so only the log keeps the cause.
     */
    override fun invoke(t: Throwable): AddAddressViewState {
        Timber.e(t)
        return AddAddressViewState.error()
    }
}
