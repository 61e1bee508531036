package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

/**
 * Response content is unused; returns the captured state with isLoading cleared.
 */
internal class CampaignItemUpdateResetMapper(private val state: CartViewState) :
    (SaveShoppingCartFoCampaignItemUpdateResponse) -> CartViewState {
    override fun invoke(it: SaveShoppingCartFoCampaignItemUpdateResponse) = state.copy(isLoading = false)
}
