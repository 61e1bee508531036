/*
 * Maps purchase parameters to a delivery app page id, derived from the shopping cart type; the
 * result may be null.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.extensions.getDeliveryAppPageId

object DeliveryAppPageIdMapper : (PurchaseParameters) -> Int?{

    override fun invoke(purchaseParameters: PurchaseParameters): Int? =
        purchaseParameters.shoppingCartTypeId.getDeliveryAppPageId()

}
