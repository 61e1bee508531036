/*
 * Builds per-id visibility callbacks that report impressions of one campaign item. Each change in
 * visibility creates a new subject that carries the item's tracking object and properties spawned
 * from the view model.
 */
package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class CampaignItemVisibilityCallbackFactory(
    private val item: GetContentsForGroupBuyResponse.GroupBuyCampaignItem,
    private val model: WebuyLandingViewModel
) {
    operator fun invoke(id: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(id) { tracker, impression ->
            val subject =
                ImpressionTrackedSubject(
                    "item",
                    item.trackingObject,
                    18870,
                    model.trackingProperties.spawn()
                )
            // True records a view enter and false records a view leave, both for the same kind of
            // subject.
            if (impression) tracker.trackViewEnter(subject) else tracker.trackViewLeave(subject)
        }
    }
}
