/*
 * Turns a key into a visibility callback that logs impressions for one FAQ item under the "faq"
 * name and id 18661, using the item's tracking object.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftMainResponse

internal class FaqVisibilityCallback(
    private val viewModel: NFTMainViewModel,
    private val item: GetContentsForNftMainResponse.Item
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // A fresh tracker and subject are built on every invocation.
        val tracker = FaqVisibilityTracker(
            viewModel.createImpressionSubject("faq", item.trackingObject, 18661)
        )

        return ComposeVisibilityChangeCallback(key, tracker::trackFaqVisibility)
    }
}
