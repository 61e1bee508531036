/*
 * Builds delivery screen info for a purchase: a screen key and an app page id, both derived from
 * the cart type, with a fixed "checkout" as the middle value.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.extensions.getDeliveryAppPageId
import com.torrenor.gratus.extensions.getDeliveryScreenKey

object DeliveryScreenInfoMapper : (PurchaseParameters) -> Triple<String, String, Int?> {

    override fun invoke(purchaseParameters: PurchaseParameters) =
        Triple(
            purchaseParameters.shoppingCartTypeId.getDeliveryScreenKey(),
            "checkout",
            purchaseParameters.shoppingCartTypeId.getDeliveryAppPageId()
        )

}
