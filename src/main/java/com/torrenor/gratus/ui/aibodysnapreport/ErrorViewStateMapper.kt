/*
 * Logs any error through Timber and replaces it with the report's generic error view state.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import timber.log.Timber

object ErrorViewStateMapper : Function1<Throwable, AIBodySnapReportViewState> {

    override fun invoke(error: Throwable): AIBodySnapReportViewState {
        Timber.e(error)
        return AIBodySnapReportViewState.error()
    }
}
