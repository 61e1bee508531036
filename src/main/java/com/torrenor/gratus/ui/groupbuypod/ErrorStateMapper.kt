/*
 * Logs any throwable through Timber, then maps it to the error view state.
 */
package com.torrenor.gratus.ui.groupbuypod

import timber.log.Timber

private object ErrorStateMapper : Function1<Throwable, GroupBuyPodViewState> {
    override fun invoke(throwable: Throwable): GroupBuyPodViewState {
        Timber.e(throwable)
        return GroupBuyPodViewState.error()
    }
}
