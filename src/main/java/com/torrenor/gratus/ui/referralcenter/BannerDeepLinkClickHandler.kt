/*
 * Turns a tap on a ranking banner into a recorded "banner" click, then a deep-link action sent to
 * the first ComposeActionViewModel in the compose context's listOfRepo; invoke lets the handler
 * stand in wherever a (IComposeController) -> Unit is expected.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class BannerDeepLinkClickHandler(
    private val banner: GetContentsForReferralCenterCampaignRankingResponse.Kv,
    private val viewModel: ReferralCenterViewModel
) : (IComposeController) -> Unit {

    override fun invoke(composeController: IComposeController) {
        handleBannerClick(composeController)
    }

    /**
     * The click is tracked before the lookup, so it is recorded even when listOfRepo holds no
     * ComposeActionViewModel and the ?. call skips navigation.
     */
    fun handleBannerClick(composeController: IComposeController) {
        val url = banner.url
        // A null or blank url returns before anything happens, so such a banner records no click.
        if (url.isNullOrBlank()) return

        // Track the click
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "banner",
                banner.trackingObject,
                20231,
                viewModel.fragmentTracker.trackingProperties
            )
        )

        // Handle deep link navigation
        composeController.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                composeController.context,
                DeepLinkClickHandling.OnDeepLinkClickAction(url)
            )
    }
}
