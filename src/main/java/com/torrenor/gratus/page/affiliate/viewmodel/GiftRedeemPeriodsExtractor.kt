/*
 * Turns the redeem-periods response into an Iterable for flatMapIterable, so each period becomes
 * its own stream item; a null list throws through the !! operator.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import com.torrenor.gratus.api.model.response.GetGiftRedeemPeriodsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.GiftRedeemPeriodResponseModel

internal object GiftRedeemPeriodsExtractor : (GetGiftRedeemPeriodsForAffiliateResponseModel) -> Iterable<GiftRedeemPeriodResponseModel> {
    override fun invoke(it: GetGiftRedeemPeriodsForAffiliateResponseModel): Iterable<GiftRedeemPeriodResponseModel> {
        return it.giftRedeemPeriod!!
    }

}
