/*
 * Logs any Throwable through Timber, then maps it to the generic error view state.
 */
package com.torrenor.gratus.ui.communitypostlist

import timber.log.Timber

internal object ErrorToViewStateMapper2 : (Throwable) -> CommunityPostListViewState {
    override fun invoke(it: Throwable) = it.let {
        Timber.e(it)
        CommunityPostListViewState.error()
    }
}
