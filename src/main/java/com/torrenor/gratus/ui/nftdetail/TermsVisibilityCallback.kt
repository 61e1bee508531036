/*
 * For each visibility key, builds a ComposeVisibilityChangeCallback that passes visibility changes
 * to a TermsVisibilityTracker bound to this callback's detail.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftDetailResponse

class TermsVisibilityCallback constructor(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?
) : (String) -> IComposeVisibilityChangeCallback {

    override operator fun invoke(key: String): IComposeVisibilityChangeCallback {
        // A fresh tracker is created on every call.
        return ComposeVisibilityChangeCallback(key, TermsVisibilityTracker(detail))
    }
}
