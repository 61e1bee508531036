/*
 * Turns a key into a visibility callback that records impressions for a section and one banner;
 * each call builds a fresh tracker and hands its tracking method to the callback.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.page.banner.BaseBannerModel

internal class BannerVisibilityCallback(
    private val viewModel: NFTMainViewModel,
    private val banner: BaseBannerModel?
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        val tracker = BannerVisibilityTracker(
            viewModel.createImpressionSubject("section", null, 18657),
            viewModel.createImpressionSubject("banner", banner?.trackingObject, 18657)
        )

        return ComposeVisibilityChangeCallback(key, tracker::trackBannerVisibility)
    }
}
