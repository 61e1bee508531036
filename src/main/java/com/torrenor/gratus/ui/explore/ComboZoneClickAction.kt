/*
 * Handles a combo zone tap with two events in order: first a "combo_zone" click event with the
 * number 18743, then the tapped URL on the deep link relay.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject

internal class ComboZoneClickAction(private val model: ExploreViewModel)
    : (String, TrackingObject?) -> Unit {
    /**
     * The URL is passed on unchanged, so an empty string still reaches the deep link relay.
     */
    override fun invoke(url: String, trackingObject: TrackingObject?) {
        model.clickTrackRelay.accept(ClickTrackedSubject("combo_zone", trackingObject, 18743, model.treatmentZoneTrackProp.spawn()))
        // Track deeplink as well
        model.deepLinkTrackRelay.accept(url)
    }

}
