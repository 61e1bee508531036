/*
 * Logs any stream error, then replaces it with the discovery error view state.
 */
package com.torrenor.gratus.ui.discovery

import timber.log.Timber

object ErrorViewStateMapper : Function1<Throwable, DiscoveryViewState> {

    override fun invoke(it: Throwable): DiscoveryViewState {
        Timber.e(it)
        return DiscoveryViewState.error()
    }
}
