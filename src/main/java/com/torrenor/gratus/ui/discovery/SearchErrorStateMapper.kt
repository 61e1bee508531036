/*
 * Logs any throwable with Timber, then returns DiscoveryViewState.error(), whatever the
 * throwable's type or message.
 */
package com.torrenor.gratus.ui.discovery

import timber.log.Timber

internal object SearchErrorStateMapper : (Throwable) -> DiscoveryViewState {
    override fun invoke(it: Throwable): DiscoveryViewState {

        Timber.e(it)
        val viewState = DiscoveryViewState.error()

        return viewState
    }

}
