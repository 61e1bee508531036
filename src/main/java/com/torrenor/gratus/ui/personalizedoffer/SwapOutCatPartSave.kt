package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateResponse

internal class SwapOutCatPartSave(
    private val viewModel: PersonalizedOfferViewModel,
    private val brands: List<SaveShoppingCartForSwapOutItemUpdateRequest.Brand>
) {

    suspend operator fun invoke(): SaveShoppingCartForSwapOutItemUpdateResponse {
        // Skips updateSourceFormTypeId, unlike the cart fetches. blockingFirst rethrows stream errors and
        // throws when nothing is emitted.
        return viewModel.personalizedOfferRepository.saveShoppingCartForSwapOutItemUpdate(brands).filterApiError()
            .blockingFirst()
    }
}
