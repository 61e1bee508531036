/*
 * Builds, for a section name, a ComposeVisibilityChangeCallback bound to a
 * ContentVisibilityTracker over the held detail.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftDetailResponse

internal class ContentVisibilityCallbackFactory(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?,
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(sectionName: String): IComposeVisibilityChangeCallback {
        // Each call makes a fresh tracker, but all of them read the same detail passed to this
        // factory.
        val tracker = ContentVisibilityTracker(detail)
        return ComposeVisibilityChangeCallback(sectionName, tracker::trackVisibility)
    }
}
