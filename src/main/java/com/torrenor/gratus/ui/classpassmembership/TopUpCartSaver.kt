package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse

class TopUpCartSaver(
    private val model: ClassPassMembershipViewModel,
    private val dataSource: ClassPassMembershipViewModel.DataSource,
    private val itemTypeId: Int
) {
    /**
     * Sends topUpQty as qty. priceTypeId is null when no top-up item
     * type is loaded. The call blocks the calling thread until the first result arrives.
     */
    fun save(): SaveShoppingCartFoCampaignItemUpdateResponse {
        return model.purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.COMBINED,
            itemTypeId = itemTypeId,
            qty = dataSource.topUpQty,
            priceTypeId = dataSource.topUpSection?.topUpItemType?.priceTypeId
        ).filterApiError().blockingFirst()
    }
}
