/*
 * Creates, for a compose item id, a visibility callback that records impressions for one community
 * tag: an enter event when the item becomes visible and a leave event when it stops.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class TagVisibilityCallbackFactory(
    private val tagItem: DiscoveryControllerItem.CommunityTagItem,
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(id: String): IComposeVisibilityChangeCallback = ComposeVisibilityChangeCallback(id) { tracker, visible ->
        val trackedSubject = ImpressionTrackedSubject(
            "tag",
            tagItem.impressionTrackingObject,
            40114,
            tracker.trackingProperties.spawn()
        )
        // Enter and leave use the same "tag" subject and impression tracking object, built fresh
        // for each change.
        if (visible) tracker.trackViewEnter(trackedSubject)
        else tracker.trackViewLeave(trackedSubject)
    }
}
