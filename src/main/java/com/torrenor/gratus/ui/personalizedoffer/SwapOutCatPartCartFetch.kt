/*
 * Fetches the cart with getShoppingCartByGuid(true), applies filterApiError and then
 * updateSourceFormTypeId, and returns the stream's first response.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

internal class SwapOutCatPartCartFetch(private val viewModel: PersonalizedOfferViewModel) {

    suspend operator fun invoke(): GetShoppingCartByGuidResponse {
        // blockingFirst ties up the calling thread, rethrows any stream error and throws when the
        // stream completes empty.
        return viewModel.updateSourceFormTypeId(
            viewModel.personalizedOfferRepository.getShoppingCartByGuid(true).filterApiError()
        ).blockingFirst()
    }
}
