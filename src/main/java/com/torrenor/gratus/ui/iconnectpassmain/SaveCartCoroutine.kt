package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

suspend fun IConnectPassMainViewModel.saveCart(
    id: Int,
    shinsanBaseId: Int
): SaveShoppingCartFoCampaignItemUpdateResponse {
    // Adds exactly one unit as a skin-snap draw item, not a campaign item, and blocks until the
    // first response.
    return purchaseRepository
        .saveShoppingCartForCampaignItemUpdate(
            campaign = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isCampaignItem = false,
            isSkinSnapDrawItem = true,
            cartId = id,
            cartItem = shinsanBaseId,
            qty = 1
        )
        .filterApiError()
        .blockingFirst()
}
