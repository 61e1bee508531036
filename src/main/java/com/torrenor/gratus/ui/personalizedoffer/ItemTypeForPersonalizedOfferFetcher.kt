/*
 * Fetches personalized-offer item type data for the fixed argument 15681 from the repository,
 * blocking until its first emission.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferResponse

class ItemTypeForPersonalizedOfferFetcher(
    private val model: PersonalizedOfferViewModel
) {
    suspend operator fun invoke(): GetItemTypeForPersonalizedOfferResponse {
        return model.personalizedOfferRepository.getItemTypeForPersonalizedOffer(15681).blockingFirst()
    }
}
