/*
 * Saves the data source's promo code for its shopping cart type through the purchase repository,
 * blocking the calling thread until the first response arrives.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse

class PromoCodeSaver(private val model: PersonalizedOfferViewModel,
                     private val source: PersonalizedOfferViewModel.DataSource) {

    /**
     * A null promo code is still sent, as an empty string, rather than skipping the request.
     */
    operator fun invoke(): SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse? =
            model.purchaseRepository.saveShoppingCartPromotionCodeForUpdatePromotionCode(source.promoCode ?: "", source.shoppingCartTypeId).filterApiError().blockingFirst()
}
