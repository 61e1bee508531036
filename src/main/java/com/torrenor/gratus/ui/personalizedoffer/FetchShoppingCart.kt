package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

/**
 * Loads the current shopping cart, filters API errors, lets the view model handle it
 * and blocks until the first result arrives.
 */
class FetchShoppingCart(private val model: PersonalizedOfferViewModel) {

    operator fun invoke(): GetShoppingCartByGuidResponse {
        // The filtered stream goes through the view model's handler, and the call waits on the
        // stream that handler returns.
        return model.personalizedOfferRepository.getShoppingCartByGuid(true).filterApiError()
                .run(model::updateSourceFormTypeId).blockingFirst()
    }
}
