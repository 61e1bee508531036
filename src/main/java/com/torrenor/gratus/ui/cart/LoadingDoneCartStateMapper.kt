/*
 * Copies the cart state with loading turned off and everything else kept.
 */
package com.torrenor.gratus.ui.cart

internal object LoadingDoneCartStateMapper : (CartViewState) -> CartViewState {

    override fun invoke(it: CartViewState): CartViewState {

        return it.copy(isLoading = false)
    }
}
