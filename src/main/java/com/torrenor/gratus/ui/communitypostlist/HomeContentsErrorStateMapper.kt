/*
 * Logs the failure through Timber at error level, then swaps it for the generic error view state.
 */
package com.torrenor.gratus.ui.communitypostlist

import timber.log.Timber

internal object HomeContentsErrorStateMapper : (Throwable) -> CommunityPostListViewState {

    override fun invoke(throwable: Throwable): CommunityPostListViewState {
        Timber.e(throwable)
        return CommunityPostListViewState.error()
    }

}
