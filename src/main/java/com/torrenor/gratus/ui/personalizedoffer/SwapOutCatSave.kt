package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateResponse

internal class SwapOutCatSave(
    private val viewModel: PersonalizedOfferViewModel,
    private val brands: List<SaveShoppingCartForSwapOutItemUpdateRequest.Brand>
) {

    suspend operator fun invoke(): SaveShoppingCartForSwapOutItemUpdateResponse {
        // Not passed through updateSourceFormTypeId, unlike the cart fetches. blockingFirst rethrows any
        // stream error and throws on an empty stream.
        return viewModel.personalizedOfferRepository.saveShoppingCartForSwapOutItemUpdate(brands).filterApiError()
            .blockingFirst()
    }
}
