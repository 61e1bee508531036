/*
 * Fetches the shopping cart by GUID, filters the stream with filterApiError and passes it through
 * the view model's updateSourceFormTypeId.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

class GetCartAfterReferralCall(private val viewModel: PersonalizedOfferViewModel) {
    /**
     * Blocks the caller until the first response arrives, and throws any stream error.
     */
    operator fun invoke(): GetShoppingCartByGuidResponse =
        viewModel.updateSourceFormTypeId(
            viewModel.personalizedOfferRepository.getShoppingCartByGuid(true).filterApiError()
        )
            .blockingFirst()

}
