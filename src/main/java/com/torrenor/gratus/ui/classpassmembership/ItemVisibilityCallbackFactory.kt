/*
 * Builds a visibility callback for one item that reports impressions for the item listing section
 * when the item enters or leaves view. The factory is invoked with a callback id and returns a new
 * callback each time.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ItemVisibilityCallbackFactory (
    private val item: GetContentsForClassPassMembershipResponse.Item,
    private val source: ClassPassMembershipViewModel.DataSource,
    private val model: ClassPassMembershipViewModel

) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(callbackId: String): IComposeVisibilityChangeCallback {
        // Built once per invoke, so the enter and leave events of one callback share this subject
        // and its spawned tracking properties.
        val subject = ImpressionTrackedSubject(
            impressionAction = "item",
            impressionTrackingObject = item.trackingObject,
            appPageSectionId = source.itemListingSectionId,
            trackingProperties = model.fragmentTracker.trackingProperties.spawn()
        )

        return ComposeVisibilityChangeCallback(callbackId) { tracker, visible ->
            if (visible) {
                tracker.trackViewEnter(subject)
            } else {
                tracker.trackViewLeave(subject)
            }
        }
    }
}
