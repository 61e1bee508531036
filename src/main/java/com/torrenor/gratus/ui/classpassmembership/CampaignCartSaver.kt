/*
 * Writes the given item types into the combined shopping cart through the view model's purchase
 * repository, leaving every campaign-specific argument null. The with(model) block brings the
 * model's toRequestItemTypes extension into scope for the conversion. filterApiError runs before
 * blockingFirst, which holds the calling thread until the first response arrives.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

class CampaignCartSaver(
    private val model: ClassPassMembershipViewModel,
    private val itemTypes: List<GetContentsForClassPassMembershipResponse.ItemType>
) {
    fun save(): SaveShoppingCartFoCampaignItemUpdateResponse {
        return model.purchaseRepository.saveShoppingCartForCampaignItemsUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.COMBINED,
            campaignId = null,
            campaignTypeId = null,
            isNewCart = null,
            isSetQty = null,
            priceTypeId = null,
            campaignGroupGuid = null,
            memberOfferId = null,
            cartObject = null,
            itemTypes = with(model) { itemTypes.toRequestItemTypes() }
        ).filterApiError().blockingFirst()
    }
}
