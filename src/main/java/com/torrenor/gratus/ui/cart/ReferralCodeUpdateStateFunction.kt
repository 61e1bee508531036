package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartForUpdateMemberReferralCodeResponse

internal class ReferralCodeUpdateStateFunction(
    private val previousState: CartViewState
) : (SaveShoppingCartForUpdateMemberReferralCodeResponse) -> CartViewState {

    /**
     * Ignores the response; returns the state captured before the referral request with isLoading
     * cleared.
     */
    override fun invoke(response: SaveShoppingCartForUpdateMemberReferralCodeResponse): CartViewState {
        return previousState.copy(isLoading = false)
    }
}
