/*
 * Builds a callback for each visibility key, pairing that key with a FaqVisibilityTracker whose
 * subject the view model builds from "faq", the item's tracking object and 18666.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftMainResponse

internal class FaqVisibilityCallbackFactory(
    private val model: NFTCollectionViewModel,
    private val item: GetContentsForNftMainResponse.Item
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // The subject is requested from the view model on every invoke and is not cached in this
        // factory.
        return ComposeVisibilityChangeCallback(
            key,
            FaqVisibilityTracker(
                model.buildImpressionTrackedSubject(
                    "faq",
                    item.trackingObject,
                    18666
                )
            )
        )
    }
}
