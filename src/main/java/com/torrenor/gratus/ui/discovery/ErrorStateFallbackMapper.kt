/*
 * Logs any throwable to Timber, then maps it to the generic DiscoveryViewState error state.
 */
package com.torrenor.gratus.ui.discovery

import timber.log.Timber

internal object ErrorStateFallbackMapper : Function1<Throwable, DiscoveryViewState> {
    override fun invoke(it: Throwable): DiscoveryViewState {
        Timber.e(it)
        return DiscoveryViewState.error()
    }
}
