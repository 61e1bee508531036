/*
 * Ignores the content of the terms-and-conditions save response and returns the current view state
 * with loading cleared and navigation set to finish the cart.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveMemberTermAndConditionResponse

internal class ProceedTermsResultMapper(private val viewModel: CartViewModel) : (SaveMemberTermAndConditionResponse) -> CartViewState {

    override fun invoke(it: SaveMemberTermAndConditionResponse): CartViewState {
        return viewModel.viewState().copy(isLoading = false, navigationTarget = CartViewState.NavigationTarget.FinishCart)
    }
}
