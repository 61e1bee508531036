package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

/**
 * Handles detail button click tracking for joined campaigns
 */
class DetailClickAction(
    private val model: WebuyLandingViewModel,
    private val item: GetContentsForGroupBuyResponse.GroupBuyCampaignItem
) {
    
    /**
     * Tracks detail button clicks for joined campaigns
     */
    fun trackDetailClick(controller: IComposeController) {
        // Uses 18869 like the joined section and join click, and spawns properties from the view
        // model rather than from a passed tracker.
        val subject = ClickTrackedSubject(
            "detail",
            item.trackingObject,
            18869,
            model.trackingProperties.spawn()
        )
        model.fragmentTracker.trackClick(subject)
    }
}
