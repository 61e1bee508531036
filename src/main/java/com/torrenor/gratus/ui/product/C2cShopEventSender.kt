/*
 * Sends true on the model's shop tracking event only when the item type has a non-null c2cShop;
 * otherwise it does nothing.
 */
package com.torrenor.gratus.ui.product

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetItemTypeForProductDetailResponse

internal suspend fun c2cShopEventSender(itemType: GetItemTypeForProductDetailResponse.ItemType, model: ProductViewModel) {
    itemType.c2cShop?.let {
        model.shopTracking.sendEvent(true)
    }
}
