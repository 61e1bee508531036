/*
 * Fetches the cart with getShoppingCartByGuid(true), filtered by filterApiError and then wrapped
 * by updateSourceFormTypeId, and returns the first emission.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

internal class SwapOutCatCartFetch(private val viewModel: PersonalizedOfferViewModel) {

    suspend operator fun invoke(): GetShoppingCartByGuidResponse {
        // blockingFirst holds the calling thread until an item arrives, rethrows errors and throws
        // on an empty stream.
        return viewModel.updateSourceFormTypeId(
            viewModel.personalizedOfferRepository.getShoppingCartByGuid(true).filterApiError()
        ).blockingFirst()
    }
}
