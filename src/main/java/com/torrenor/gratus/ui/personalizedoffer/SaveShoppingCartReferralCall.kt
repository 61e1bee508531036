/*
 * Sends an empty member referral code for the data source's shopping cart type, and blocks until
 * the repository emits its first response.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.SaveShoppingCartForUpdateMemberReferralCodeResponse

class SaveShoppingCartReferralCall(
    private val viewModel: PersonalizedOfferViewModel,
    private val source: PersonalizedOfferViewModel.DataSource
) {

    /**
     * The response is not passed through filterApiError before it is returned.
     */
    operator fun invoke(): SaveShoppingCartForUpdateMemberReferralCodeResponse =
        viewModel.purchaseRepository.saveShoppingCartForUpdateMemberReferralCode(
            memberReferralCode = "",
            shoppingCartTypeId = source.shoppingCartTypeId
        )
            .blockingFirst()

}
