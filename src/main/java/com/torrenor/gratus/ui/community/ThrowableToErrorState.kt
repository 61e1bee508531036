/*
 * Logs the throwable through Timber and maps it to the community error view state.
 */
package com.torrenor.gratus.ui.community

import timber.log.Timber

internal object ThrowableToErrorState :
    (Throwable) -> CommunityViewState {
    override fun invoke(throwable: Throwable) = run {
        Timber.e(throwable)
        CommunityViewState.error()
    }
}
