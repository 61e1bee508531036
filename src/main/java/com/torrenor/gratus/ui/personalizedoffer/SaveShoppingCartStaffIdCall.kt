/*
 * Saves an empty staff ID referral for the data source's shopping cart type, and blocks the
 * calling thread until the first response arrives.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralResponse

class SaveShoppingCartStaffIdCall(
    private val viewModel: PersonalizedOfferViewModel,
    private val source: PersonalizedOfferViewModel.DataSource
) {

    /**
     * The result is returned without filterApiError.
     */
    operator fun invoke(): SaveShoppingCartForUpdateStaffIdReferralResponse =
        viewModel.purchaseRepository.saveShoppingCartForUpdateStaffIdReferral(
            staffIdReferral = "",
            shoppingCartTypeId = source.shoppingCartTypeId
        )
            .blockingFirst()

}
