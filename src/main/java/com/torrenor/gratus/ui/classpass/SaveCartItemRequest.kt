/*
 * Adds a class pass item type to the combined shopping cart through the model's purchase
 * repository.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

/**
 * Request of adding class pass item into shopping cart
 */
internal class SaveCartItemRequest(
    val model: ClassPassViewModel,
    val type: GetContentsForClassPassMainResponse.ItemType?
) {
    /**
     * blockingFirst holds the calling thread until the first result arrives. A null type sends
     * item type -1, price type -1 and quantity 1.
     */
    fun saveCartItem(): SaveShoppingCartFoCampaignItemUpdateResponse? {
        return model.purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            ShoppingCartTypeId.COMBINED,
            null,
            null,
            null,
            true,
            type?.itemTypeId ?: -1,
            type?.priceTypeId ?: -1,
            type?.qty ?: 1
        ).filterApiError().blockingFirst()
    }
}
