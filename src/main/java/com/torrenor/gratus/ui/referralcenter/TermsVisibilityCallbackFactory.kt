/*
 * Creates the visibility callback for the terms-and-condition block of one ranking item: an
 * ImpressionVisibilityTracker around an ImpressionTrackedSubject, registered under the given key.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class TermsVisibilityCallbackFactory(
    private val item: GetContentsForReferralCenterCampaignRankingResponse.GetContentsForReferralCenterCampaignRanking,
    private val viewModel: ReferralCenterViewModel,
) : (String) -> IComposeVisibilityChangeCallback {
    override operator fun invoke(key: String): IComposeVisibilityChangeCallback {
        // The tracking object comes from the same tnc.desc path that TermsDeepLinkClickAction
        // reads. When tnc or desc is null, it is passed on as null and the callback is still
        // created.
        val callback = ImpressionVisibilityTracker(
            ImpressionTrackedSubject(
                "term_and_condition",
                item.tnc?.desc?.trackingObject,
                20231,
                viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )

        return ComposeVisibilityChangeCallback(key, callback)
    }
}
