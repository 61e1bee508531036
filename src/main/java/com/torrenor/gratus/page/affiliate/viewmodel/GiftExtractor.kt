/*
 * Mapping function for the detail chain that pulls the gift out of the gift-detail response,
 * passing on whatever nullable value it holds.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.GetGiftForAffiliateGiftDetailResponseModel
import com.torrenor.gratus.api.model.response.GiftResponseModel

internal object GiftExtractor : (GetGiftForAffiliateGiftDetailResponseModel) -> GiftResponseModel? {
    override fun invoke(it: GetGiftForAffiliateGiftDetailResponseModel): GiftResponseModel? {
        return it.gift
    }

}
