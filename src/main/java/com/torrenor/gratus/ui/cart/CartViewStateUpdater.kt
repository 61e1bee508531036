/*
 * Publishes each result to the view model's viewState holder after logging it, and returns the
 * same state so the chain can continue.
 */
package com.torrenor.gratus.ui.cart

import com.orhanobut.logger.Logger

internal class CartViewStateUpdater(private val viewModel: CartViewModel) :
    (CartViewState) -> CartViewState {
    override fun invoke(result: CartViewState): CartViewState {

        Logger.e("requesting redeem remark count down => on result=" + result)
        viewModel.viewState.value = result
        return result
    }
}
