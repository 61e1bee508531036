/*
 * Turns a cart state into one that navigates to FinishCart; a state still loading, or with button
 * string resource 0, comes back unchanged.
 */
package com.torrenor.gratus.ui.cart

internal object FinishCartStateMapper : (CartViewState) -> CartViewState {

    override fun invoke(viewState: CartViewState): CartViewState {
        return if (viewState.isLoading || viewState.btnActionStringResource == 0) viewState else
            viewState.copy(navigationTarget = CartViewState.NavigationTarget.FinishCart)
    }
}
