/*
 * Updates one campaign item in the shopping cart using the skin snap campaign cart type as a
 * non-direct-buy update. Quantity comes from the caller, count is fixed at 1, and payload is sent
 * as the claim point. The call blocks until the first error-filtered response arrives.
 */
package com.torrenor.gratus.ui.nftdetail

import com.google.gson.JsonElement
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

internal suspend fun SaveShoppingCartForCampaignItemUpdate(
    model: NFTDetailViewModel,
    campaignId: Int,
    quantity: Int,
    payload: JsonElement
): SaveShoppingCartFoCampaignItemUpdateResponse? =
    model.purchaseRepository
        .saveShoppingCartForCampaignItemUpdate(
            ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isDirectBuy = false,
            isUpdate = true,
            campaignId = campaignId,
            quantity = quantity,
            count = 1,
            claimPoint = payload
        )
        .filterApiError().blockingFirst()
