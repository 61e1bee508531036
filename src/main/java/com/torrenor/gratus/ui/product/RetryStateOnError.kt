/*
 * Logs the throwable, then turns it into the initial view state holding only a retry item.
 */
package com.torrenor.gratus.ui.product

import timber.log.Timber

private object RetryStateOnError : (Throwable) -> ProductViewState {
    override fun invoke(it: Throwable): ProductViewState {
        Timber.e(it)
        return ProductViewState.initial().copy(controllerItems = listOf(ProductControllerItem.RetryItem))
    }
}
