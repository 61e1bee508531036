/*
 * Creates FAQ visibility callbacks: every call pairs the key with a fresh FaqVisibilityTracker for
 * the same item, so no two callbacks share a tracker instance.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForNftDetailResponse

internal class FaqVisibilityCallbackFactory(
    private val item: GetContentsForNftDetailResponse.FaqItem
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(key, FaqVisibilityTracker(item))
    }
}
