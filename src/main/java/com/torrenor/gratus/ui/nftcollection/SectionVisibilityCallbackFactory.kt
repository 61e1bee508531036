/*
 * Builds a callback for each visibility key whose SectionVisibilityTracker reports impressions of
 * a "section" subject.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class SectionVisibilityCallbackFactory(
    private val model: NFTCollectionViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // null is passed for the tracking object, and 18666 is the same number the FAQ factory
        // passes.
        return ComposeVisibilityChangeCallback(
            key,
            SectionVisibilityTracker(
                model.buildImpressionTrackedSubject(
                    "section",
                    null,
                    18666
                )
            )
        )
    }
}
