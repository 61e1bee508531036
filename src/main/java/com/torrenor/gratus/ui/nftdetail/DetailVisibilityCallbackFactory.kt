/*
 * Builds visibility callbacks for the detail screen: each call wraps the given key with a new
 * SectionSpawnTracker built over the same detail, which may be null and is passed on as is.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftDetailResponse

internal class DetailVisibilityCallbackFactory(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(key, SectionSpawnTracker(detail))
    }
}
