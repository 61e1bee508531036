/*
 * Builds visibility callbacks for the terms section that track two impressions together: the
 * section itself and its terms-and-condition entry from the NFT main response.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftMainResponse

/**
 * main may be null; the terms subject is then created with a null tracking object rather than
 * being skipped.
 */
internal class TermsVisibilityCallback(
    private val model: NFTMainViewModel,
    private val main: GetContentsForNftMainResponse.GetContentsForNftMain?
) {
    operator fun invoke(name: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(
            name,
            TermsVisibilityHandler(
                model.createImpressionSubject("section", null, 18662),
                model.createImpressionSubject(
                    "term_and_condition",
                    main?.tnc?.trackingObject,
                    18662
                )
            )::dispatchVisibilityPair
        )
}
