/*
 * Singleton function that hands back a skin-CV offer's multimedia list as an Iterable.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.model.MultiMedia

internal object MultiMediaExtractor : (GetWorkOrderForCompletedOrderV3Response.SkinCvOfferContent) -> Iterable<MultiMedia> {
    override fun invoke(skinCvOfferContent: GetWorkOrderForCompletedOrderV3Response.SkinCvOfferContent): Iterable<MultiMedia> {
        // Throws NullPointerException when multiMedias is null, so callers must pass content that
        // has media.
        return skinCvOfferContent.multiMedias!!
    }

}
