/*
 * Logs a failure and returns the current view state with loading stopped and the helper's error
 * message as the footer remark.
 */
package com.torrenor.gratus.ui.cart

import timber.log.Timber

internal class ErrorStateFunction(
    private val viewModel: CartViewModel
) : (Throwable) -> CartViewState {

    override fun invoke(throwable: Throwable): CartViewState {
        Timber.e(throwable)
        // viewState must already hold a value, because !! throws otherwise.
        return viewModel.viewState.value!!.copy(
            isLoading = false,
            footerRemark = viewModel.apiExceptionHelper.getErrorMessage(throwable)
        )
    }
}
