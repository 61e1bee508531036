package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

internal class ResetStateOnUpdateFunction(
    private val previousState: CartViewState
) : (SaveShoppingCartFoCampaignItemUpdateResponse) -> CartViewState {

    /**
     * Drops the campaign update response and restores the prior state with isLoading set false.
     */
    override fun invoke(response: SaveShoppingCartFoCampaignItemUpdateResponse): CartViewState {
        return previousState.copy(isLoading = false)
    }
}
