/*
 * Sends an empty promotion code for the data source's shopping cart type, and waits synchronously
 * for the first response.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse

class SaveShoppingCartPromotionCodeCall(
    private val viewModel: PersonalizedOfferViewModel,
    private val source: PersonalizedOfferViewModel.DataSource
) {

    /**
     * Unlike ResetShoppingCartVoucherCall, there is no filterApiError step here, so the first
     * emitted response is returned as is.
     */
    operator fun invoke(): SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse =
        viewModel.purchaseRepository.saveShoppingCartPromotionCodeForUpdatePromotionCode(
            promotionCode = "",
            shoppingCartTypeId = source.shoppingCartTypeId
        )
            .blockingFirst()

}
