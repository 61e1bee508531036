/*
 * Logs the throwable through Timber at error level and returns DiscoveryViewState.error().
 */
package com.torrenor.gratus.ui.discovery

import timber.log.Timber

internal object ContentsErrorStateMapper : Function1<Throwable, DiscoveryViewState> {
    override fun invoke(it: Throwable): DiscoveryViewState {
        Timber.e(it)
        return DiscoveryViewState.error()
    }
}
