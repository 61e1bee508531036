/*
 * Logs the thrown error through Timber and turns it into ExploreViewState.error().
 */
package com.torrenor.gratus.ui.explore

import timber.log.Timber

object ErrorStateMapper : (Throwable) -> ExploreViewState {
    override fun invoke(it: Throwable): ExploreViewState {
        Timber.e(it)
        return ExploreViewState.error()
    }
}
