/*
 * Tracks taps on one technology item. Every tap sends a click event with the number 18743. Taps
 * whose action is "content" also send the item's URL to the deep link relay.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject

internal class TechnologyItemClickAction(
        private val model: ExploreViewModel,
        private val item: GetContentsForTreatmentZoneResponse.TechnologyItem)
    : (String, TrackingObject?, Int) -> Unit {
    override fun invoke(action: String, trackingObject: TrackingObject?, @Suppress("UNUSED_PARAMETER") index: Int) {
        model.clickTrackRelay.accept(ClickTrackedSubject(action, trackingObject, 18743, model.treatmentZoneTrackProp.spawn()))
        // The URL comes from the item, not the tap. A null url skips the deep link event, but the
        // click event has already been sent.
        if (action == "content")
            item.url?.let { model.deepLinkTrackRelay.accept(it) }
    }
}
