/*
 * For each visibility key, builds a ComposeVisibilityChangeCallback that passes visibility changes
 * to a SectionImpressionTracker bound to this callback's detail.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftDetailResponse

internal class SectionImpressionCallback constructor(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?
) : (String) -> IComposeVisibilityChangeCallback {

    override operator fun invoke(key: String): IComposeVisibilityChangeCallback {
        // A new tracker is made on every call, and a null detail is passed through as is.
        return ComposeVisibilityChangeCallback(key, SectionImpressionTracker(detail))
    }
}
