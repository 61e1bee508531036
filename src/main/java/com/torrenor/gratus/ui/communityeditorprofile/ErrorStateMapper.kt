/*
 * Maps any thrown error to the generic error view state, logging it through Timber first.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import timber.log.Timber

internal object ErrorStateMapper : Function1<Throwable, CommunityEditorProfileViewState> {
    override fun invoke(it: Throwable): CommunityEditorProfileViewState {
        Timber.e(it)
        return CommunityEditorProfileViewState.error()
    }
}
