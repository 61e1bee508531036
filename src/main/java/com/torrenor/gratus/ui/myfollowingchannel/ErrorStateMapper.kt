/*
 * Logs the failure with Timber and returns the error view state that follow emits.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import timber.log.Timber

internal object ErrorStateMapper : (Throwable) -> MyFollowingChannelViewState {
    override fun invoke(it: Throwable) = run {
        Timber.e(it)
        MyFollowingChannelViewState.error()
    }
}
