package com.torrenor.gratus.ui.discovery

import timber.log.Timber

// log the error and map it to the error state
internal object ErrorStateMapper : (Throwable) -> DiscoveryViewState {

    override fun invoke(
        it: Throwable
    ): DiscoveryViewState {
        // Logs before mapping, so the cause is not lost.
        Timber.e(it)
        return DiscoveryViewState.error()
    }
}
