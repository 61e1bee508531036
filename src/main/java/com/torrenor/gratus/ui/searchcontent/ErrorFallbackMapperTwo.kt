/*
 * Records the throwable through Timber and returns the error view state; the private constructor
 * leaves one shared instance.
 */
package com.torrenor.gratus.ui.searchcontent

import timber.log.Timber

internal class ErrorFallbackMapperTwo private constructor() : (Throwable) -> SearchContentViewState {

    override fun invoke(t: Throwable): SearchContentViewState {
        Timber.e(t)
        return SearchContentViewState.error()
    }

    companion object {
        val instance = ErrorFallbackMapperTwo()
    }
}
