package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

suspend fun IConnectPassMainViewModel.saveCart(
    id: Int,
    shinsanBaseId: Int
): SaveShoppingCartFoCampaignItemUpdateResponse {
    // Sets exactly one unit in the current skin-snap cart (no new cart), and blocks until the
    // first response.
    return purchaseRepository
        .saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isNewCart = false,
            isSetQty = true,
            itemTypeId = id,
            priceTypeId = shinsanBaseId,
            qty = 1
        )
        .filterApiError()
        .blockingFirst()
}
