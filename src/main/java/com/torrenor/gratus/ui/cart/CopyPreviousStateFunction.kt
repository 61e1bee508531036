package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

internal class CopyPreviousStateFunction(
    private val previousState: CartViewState
) : (SaveShoppingCartFoCampaignItemUpdateResponse) -> CartViewState {

    /**
     * Response content is ignored; only clears isLoading on the state captured beforehand.
     */
    override fun invoke(response: SaveShoppingCartFoCampaignItemUpdateResponse): CartViewState {
        return previousState.copy(isLoading = false)
    }
}
