/*
 * Logs an error and maps it onto a copy of the current cart state, clearing loading and
 * intent-service-error and carrying the helper's error message.
 */
package com.torrenor.gratus.ui.cart

import timber.log.Timber

class ErrorViewStateMapper(
    private val holder: CartProcessorHolder
) : Function1<Throwable, CartViewState> {

    override fun invoke(error: Throwable): CartViewState {
        Timber.e(error)
        return (holder.cartViewModel.viewState() as CartViewState).copy(
            isLoading = false,
            isIntentServiceError = false,
            errorMessage = holder.apiExceptionHelper.getErrorMessage(error))
    }
}
