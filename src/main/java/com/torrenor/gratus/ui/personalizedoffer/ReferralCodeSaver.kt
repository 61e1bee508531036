/*
 * Saves the data source's member referral code for its shopping cart type through the purchase
 * repository, then waits on the calling thread for the first response.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartForUpdateMemberReferralCodeResponse

class ReferralCodeSaver(private val model: PersonalizedOfferViewModel,
                        private val source: PersonalizedOfferViewModel.DataSource) {

    /**
     * A null referral code goes out as an empty string, so the request is always made.
     */
    operator fun invoke(): SaveShoppingCartForUpdateMemberReferralCodeResponse? =
            model.purchaseRepository.saveShoppingCartForUpdateMemberReferralCode(source.referralCode ?: "", source.shoppingCartTypeId)
                    .filterApiError()
                    .blockingFirst()
}
