/*
 * For a given section name, builds a visibility callback that reports this banner's impressions.
 * It wraps an ImpressionTrackedSubject in a BannerImpressionVisibilityCallback and registers that
 * callback under the name through ComposeVisibilityChangeCallback.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class BannerImpressionCallbackFactory(
    private val banner: GetContentsForReferralCenterCampaignRankingResponse.Kv,
    private val viewModel: ReferralCenterViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(sectionName: String): IComposeVisibilityChangeCallback {
        // A new subject, with its own spawn() result, is built on every invoke, and the returned
        // callback reuses that one subject for both enter and leave events.
        val bannerTrackedSubject = ImpressionTrackedSubject(
            "banner",
            banner.trackingObject,
            20231,
            viewModel.fragmentTracker.trackingProperties.spawn()
        )

        val bannerCallback = BannerImpressionVisibilityCallback(bannerTrackedSubject)
        return ComposeVisibilityChangeCallback(
            sectionName,
            bannerCallback
        )
    }
}
