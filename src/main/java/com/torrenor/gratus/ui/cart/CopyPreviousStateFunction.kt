package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

internal class CopyPreviousStateFunction(
    private val previousState: CartViewState
) : (SaveShoppingCartFoCampaignItemUpdateResponse) -> CartViewState {

    /**
     * Response content is ignored; only clears isUpdating on the state captured beforehand.
     */
    override fun invoke(response: SaveShoppingCartFoCampaignItemUpdateResponse): CartViewState {
        return previousState.copy(isUpdating = false)
    }
}
