/*
 * Asks the view model's API exception helper for the error message for one throwable.
 */
package com.torrenor.gratus.ui.webuylanding

private class ErrorMessageFetcher(
    private val viewModel: WebuyLandingViewModel,
    private val throwable: Throwable
) {
    suspend fun fetch() = viewModel.apiExceptionHelperV2.getErrorMessage(throwable)
}
