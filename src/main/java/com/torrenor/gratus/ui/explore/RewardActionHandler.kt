/*
 * Records a reward action click under 18951 with a spawned treatment zone track property, then
 * forwards the deep link only when one is given.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject

class RewardActionHandler(private val model: ExploreViewModel) {

    operator fun invoke(
        action: String,
        trackingObject: TrackingObject?,
        deepLink: String?
    ) {
        model.clickTrackRelay.accept(
            ClickTrackedSubject(
                action,
                trackingObject,
                18951,
                model.treatmentZoneTrackProp.spawn()
            )
        )
        // With a null deep link, only the click is tracked and deepLinkTrackRelay receives
        // nothing.
        deepLink?.let { model.deepLinkTrackRelay.accept(it) }
    }
}
