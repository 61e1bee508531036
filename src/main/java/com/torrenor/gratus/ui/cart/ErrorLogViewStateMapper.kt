/*
 * Logs any Throwable and falls back to the view state the model currently reports, so an error
 * stream can recover.
 */
package com.torrenor.gratus.ui.cart

import timber.log.Timber

internal class ErrorLogViewStateMapper(private val model: CartViewModel) :
    Function1<Throwable, CartViewState> {
    override fun invoke(it: Throwable): CartViewState {
        Timber.e(it)
        return model.viewState()
    }
}
