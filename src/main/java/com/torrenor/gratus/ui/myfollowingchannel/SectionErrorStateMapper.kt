/*
 * Logs a paging failure with Timber and returns the error view state that loadPage emits.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import timber.log.Timber

internal object SectionErrorStateMapper : (Throwable) -> MyFollowingChannelViewState {
    override fun invoke(it: Throwable) = run {
        Timber.e(it)
        MyFollowingChannelViewState.error()
    }
}
