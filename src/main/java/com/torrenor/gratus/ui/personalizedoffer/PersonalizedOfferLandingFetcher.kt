/*
 * Loads personalized-offer landing contents from the repository, routes them through
 * filterApiError, then blocks until the first result, rethrowing any stream error.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForPersonalizedOfferLandingResponse

class PersonalizedOfferLandingFetcher(
    private val model: PersonalizedOfferViewModel
) {
    suspend operator fun invoke(): GetContentsForPersonalizedOfferLandingResponse {
        return model.personalizedOfferRepository.getContentsForPersonalizedOfferLanding()
            .filterApiError().blockingFirst()
    }
}
