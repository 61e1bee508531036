/*
 * Saves a quantity change for one item in the campaign shopping cart, blocking until the first
 * response clears API-error filtering.
 */
package com.torrenor.gratus.ui.brand

import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

internal class SaveCampaignCartItemUpdate(val viewModel: BrandViewModel, val quantity: Int, val itemId: Int) {

    fun execute(): SaveShoppingCartFoCampaignItemUpdateResponse {
        // Only quantity and itemId vary per call; the cart type, nulls, flags and trailing 1 are
        // fixed.
        return viewModel.purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            null,
            null,
            false,
            true,
            quantity,
            itemId,
            1)
            .filterApiError()
            .blockingFirst()
    }
}
