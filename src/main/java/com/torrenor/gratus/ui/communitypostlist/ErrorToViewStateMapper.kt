/*
 * Logs any throwable through Timber, then returns the generic error view state, keeping none of
 * the error's details.
 */
package com.torrenor.gratus.ui.communitypostlist

import timber.log.Timber

internal object ErrorToViewStateMapper : (Throwable) -> CommunityPostListViewState {
    override fun invoke(throwable: Throwable): CommunityPostListViewState {
        Timber.e(throwable)
        return CommunityPostListViewState.error()
    }

}
