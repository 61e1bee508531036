/*
 * Fetches the cart with getShoppingCartByGuid(true), passing it through filterApiError and then
 * updateSourceFormTypeId, and returns the first response emitted.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

internal class GratusDollarCartFetch(private val viewModel: PersonalizedOfferViewModel) {

    suspend operator fun invoke(): GetShoppingCartByGuidResponse {
        // blockingFirst blocks the calling thread even inside this suspend function, rethrows
        // stream errors and throws if nothing is emitted.
        return viewModel.updateSourceFormTypeId(
            viewModel.personalizedOfferRepository.getShoppingCartByGuid(true).filterApiError()
        ).blockingFirst()
    }
}
