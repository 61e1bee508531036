/*
 * Logs the throwable, then maps it to the error view state whatever the error was.
 */
package com.torrenor.gratus.ui.inbodyconnect

import timber.log.Timber

internal object ErrorToViewStateMapper : Function1<Throwable, InBodyConnectViewState> {

    override fun invoke(it: Throwable): InBodyConnectViewState {
        Timber.e(it)
        return InBodyConnectViewState.error()
    }
}
