/*
 * Pass-through map step that publishes each view state to model.viewState and returns it
 * unchanged.
 */
package com.torrenor.gratus.ui.cart

internal class ViewStateSetter(private val model: CartViewModel) :
    Function1<CartViewState, CartViewState> {
    override fun invoke(it: CartViewState): CartViewState {
        model.viewState.value = it

        return it
    }

}
