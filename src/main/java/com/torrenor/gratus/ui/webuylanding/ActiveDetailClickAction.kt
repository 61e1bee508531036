package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

/**
 * Handles detail button click tracking for active campaigns
 */
class ActiveDetailClickAction(
    private val model: WebuyLandingViewModel,
    private val item: GetContentsForGroupBuyResponse.GroupBuyCampaignItem
) {
    
    /**
     * Tracks detail button clicks for active campaigns
     */
    fun trackActiveDetailClick(controller: IComposeController) {
        // Same name and fields as the joined detail click, except 18870 in place of 18869,
        // matching the active section.
        val subject = ClickTrackedSubject(
            "detail",
            item.trackingObject,
            18870,
            model.trackingProperties.spawn()
        )
        model.fragmentTracker.trackClick(subject)
    }
}
