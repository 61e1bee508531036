/*
 * Fetches item types for a shopping-cart treatment swap-out from the personalized-offer
 * repository, blocking until the first emission and rethrowing any stream error.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.GetItemTypesForShoppingCartTreatmentSwapOutResponse

class SwapOutItemTypesFetcher(
    private val model: PersonalizedOfferViewModel
) {
    suspend operator fun invoke(): GetItemTypesForShoppingCartTreatmentSwapOutResponse {
        return model.personalizedOfferRepository.getItemTypesForShoppingCartTreatmentSwapOut()
            .blockingFirst()
    }
}
