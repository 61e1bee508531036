/*
 * Returns a copy of the report view state with loading cleared and other fields unchanged.
 */
package com.torrenor.gratus.ui.aibodysnapreport

internal object ResetViewStateReducer : (AIBodySnapReportViewState) -> AIBodySnapReportViewState {

    override fun invoke(viewState: AIBodySnapReportViewState): AIBodySnapReportViewState {
        return viewState.copy(
            isLoading = false
        )
    }
}
