/*
 * Saves the data source's staff ID referral for its shopping cart type through the purchase
 * repository, blocking until the first response is emitted.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralResponse

class StaffReferralSaver(private val model: PersonalizedOfferViewModel,
                         private val source: PersonalizedOfferViewModel.DataSource) {

    /**
     * A null staff ID referral is sent as an empty string instead of skipping the request.
     */
    operator fun invoke(): SaveShoppingCartForUpdateStaffIdReferralResponse? =
            model.purchaseRepository.saveShoppingCartForUpdateStaffIdReferral(source.staffIdReferral ?: "", source.shoppingCartTypeId)
                    .filterApiError()
                    .blockingFirst()
}
