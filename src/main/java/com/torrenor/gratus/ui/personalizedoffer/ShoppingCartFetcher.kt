package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

class ShoppingCartFetcher(
    private val model: PersonalizedOfferViewModel
) {
    suspend operator fun invoke(): GetShoppingCartByGuidResponse {
        // Returns the first cart emitted after updateSourceFormTypeId and filterApiError; stream errors
        // are thrown here.
        return model.updateSourceFormTypeId(model.personalizedOfferRepository.getShoppingCartByGuid(true).filterApiError()).blockingFirst()
    }
}
