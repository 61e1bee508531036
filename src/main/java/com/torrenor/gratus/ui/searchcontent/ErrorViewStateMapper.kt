package com.torrenor.gratus.ui.searchcontent

import timber.log.Timber

/**
 * Logs the error and maps it to the error view state
 */
internal class ErrorViewStateMapper private constructor() : (Throwable) -> SearchContentViewState {

    /**
     * Logs first so the cause is kept, since the returned error state never receives t.
     */
    override fun invoke(t: Throwable): SearchContentViewState {
        Timber.e(t)
        return SearchContentViewState.error()
    }

    companion object {
        val instance = ErrorViewStateMapper()
    }

}
