/*
 * Logs any stream error and returns the error view state instead.
 */
package com.torrenor.gratus.ui.article

import timber.log.Timber

object ErrorStateMapper : (Throwable) -> ArticleViewState {
    override fun invoke(it: Throwable): ArticleViewState {
        Timber.e(it)
        return ArticleViewState.error()
    }
}
