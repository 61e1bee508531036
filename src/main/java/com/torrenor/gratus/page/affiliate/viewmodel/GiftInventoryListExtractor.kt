/*
 * Mapping function that returns the response's inventory list as it is, possibly null; the view
 * model reads only its first entry to decide stock.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.GetGiftInventoriesForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GiftInventoryResponseModel

internal object GiftInventoryListExtractor : (GetGiftInventoriesForAffiliateResponseModel) -> List<GiftInventoryResponseModel>? {
    override fun invoke(it: GetGiftInventoriesForAffiliateResponseModel): List<GiftInventoryResponseModel>? {
        return it.giftInventory
    }

}
