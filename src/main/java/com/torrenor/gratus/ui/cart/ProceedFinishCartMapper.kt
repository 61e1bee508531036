/*
 * On a terms-and-conditions save reply, reads the view model's current state at call time, clears
 * isLoading and sets navigation to FinishCart.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveMemberTermAndConditionResponse

internal class ProceedFinishCartMapper(private val model: CartViewModel) :
    (SaveMemberTermAndConditionResponse) -> CartViewState {
    override fun invoke(it: SaveMemberTermAndConditionResponse) =
        model.viewState().copy(
            isLoading = false,
            navigationTarget = CartViewState.NavigationTarget.FinishCart
        )
}
