/*
 * Logs the throwable through Timber and turns it into SearchViewState's error state so the stream
 * can continue.
 */
package com.torrenor.gratus.ui.search

import timber.log.Timber

internal object ErrorFallback2 : Function1<Throwable, SearchViewState> {
    override fun invoke(p1: Throwable): SearchViewState {
        Timber.e(p1)
        return SearchViewState.error()
    }

}
