/*
 * Reports impressions of a single campaign item as it moves in and out of view. Each instance
 * holds one item and the view model. invoke wraps a bound function of a new ItemImpressionTracker
 * in a ComposeVisibilityChangeCallback under the given name. On each visibility change, an
 * impression subject is built from the item's tracking object and then entered or left on the
 * tracker.
 */
package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

/**
 * Manages visibility callbacks for individual campaign items
 */
class ItemVisibilityCallback(
    private val item: GetContentsForGroupBuyResponse.GroupBuyCampaignItem,
    private val model: WebuyLandingViewModel
) {
    
    fun invoke(name: String): IComposeVisibilityChangeCallback {
        // A new tracker bound to this item is created on every invoke.
        return ComposeVisibilityChangeCallback(name, ItemImpressionTracker(item, model)::trackItemVisibility)
    }
    
    /**
     * Tracks impression visibility for individual items
     */
    class ItemImpressionTracker(
        private val item: GetContentsForGroupBuyResponse.GroupBuyCampaignItem,
        private val model: WebuyLandingViewModel
    ) {
        
        fun trackItemVisibility(tracker: FragmentTracker, visible: Boolean) {
            // Properties are spawned from the view model rather than from the tracker passed in,
            // unlike the section callbacks.
            val subject = ImpressionTrackedSubject(
                "item",
                item.trackingObject,
                18869,
                model.trackingProperties.spawn()
            )
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
}
