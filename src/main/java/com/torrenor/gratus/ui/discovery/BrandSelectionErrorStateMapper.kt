/*
 * Logs the throwable through Timber at error level, then returns the shared
 * DiscoveryViewState.error() state.
 */
package com.torrenor.gratus.ui.discovery

import timber.log.Timber

internal object BrandSelectionErrorStateMapper : Function1<Throwable, DiscoveryViewState> {
    override fun invoke(it: Throwable): DiscoveryViewState {
        Timber.e(it)
        return DiscoveryViewState.error()
    }
}
