/*
 * Fetches the personalized-offer item type part for the constructor's partId, blocking until the
 * stream's first emission and rethrowing any stream error.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferPartResponse

class ItemTypePartFetcher(
    private val model: PersonalizedOfferViewModel,
    private val partId: Int
) {
    suspend operator fun invoke(): GetItemTypeForPersonalizedOfferPartResponse {
        return model.personalizedOfferRepository.getItemTypeForPersonalizedOfferPart(partId)
            .blockingFirst()
    }
}
