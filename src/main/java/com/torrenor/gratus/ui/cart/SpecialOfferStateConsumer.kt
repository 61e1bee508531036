/*
 * Ignores each emitted state and instead asks the view model to fetch the special offer every time
 * a state arrives.
 */
package com.torrenor.gratus.ui.cart

internal class SpecialOfferStateConsumer(
    private val viewModel: CartViewModel
) : (CartViewState) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    fun acceptState(state: CartViewState) {
        viewModel.getSpecialOffer()
    }

    override fun invoke(state: CartViewState) {
        acceptState(state)
    }
}
