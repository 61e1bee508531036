/*
 * Takes the URL from the ranking item's tnc.desc and passes it to the first ComposeActionViewModel
 * among the controller's repositories as a deep-link action, not as an external link.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingResponse

/** Opens the terms description link as a deep link, if it has one. */
internal class TermsDeepLinkClickAction(
    private val item: GetContentsForReferralCenterCampaignRankingResponse.GetContentsForReferralCenterCampaignRanking
) : (IComposeController) -> Unit {
    override operator fun invoke(controller: IComposeController) {
        // A null tnc, desc or url ends the call before any repository lookup, so nothing happens.
        val url = item.tnc?.desc?.url ?: return
        controller.context.listOfRepo.filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()?.onComposeAction(controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(url))
    }
}
