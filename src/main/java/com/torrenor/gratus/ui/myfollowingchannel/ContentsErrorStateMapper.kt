/*
 * Logs the failure with Timber and returns the error view state that getContents emits.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import timber.log.Timber

internal object ContentsErrorStateMapper : (Throwable) -> MyFollowingChannelViewState {
    override fun invoke(it: Throwable) = run {
        Timber.e(it)
        MyFollowingChannelViewState.error()
    }
}
