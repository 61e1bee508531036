/*
 * Maps any throwable to the error() view state, logging it through Timber at error level first.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import timber.log.Timber

internal object ContentErrorStateMapper : (Throwable) -> CommunityEditorProfileViewState {
    override fun invoke(throwable: Throwable): CommunityEditorProfileViewState {
        Timber.e(throwable)
        return CommunityEditorProfileViewState.error()
    }
}
