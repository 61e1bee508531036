package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

private class PersonalizedOfferCartFetchC(private val viewModel: PersonalizedOfferViewModel) {

    suspend operator fun invoke(): GetShoppingCartByGuidResponse {
        // Blocks until the first cart arrives. blockingFirst throws if nothing is emitted.
        return viewModel.wrapApiCall(
            viewModel.shoppingCartRepository.getShoppingCartByGuid(true).filterApiError()
        ).blockingFirst()
    }
}
