package com.torrenor.gratus.ui.product

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetItemTypeForProductDetailResponse

private suspend fun sendC2cShopEvent(itemType: GetItemTypeForProductDetailResponse.ItemType, model: ProductViewModel) {
    // Sends only when c2cShop is non-null; its value is unused.
    itemType.c2cShop?.let {
        model.shopTracking.sendEvent(true)
    }
}
