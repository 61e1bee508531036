/*
 * Logs any throwable through Timber and replaces it with the error view state, via one shared
 * instance.
 */
package com.torrenor.gratus.ui.searchcontent

import timber.log.Timber

internal class ErrorFallbackMapper private constructor() : (Throwable) -> SearchContentViewState {
    override fun invoke(t: Throwable): SearchContentViewState {
        Timber.e(t)
        return SearchContentViewState.error()
    }

    companion object {
        val instance = ErrorFallbackMapper()
    }
}
