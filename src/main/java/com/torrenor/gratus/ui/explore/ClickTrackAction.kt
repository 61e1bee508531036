/*
 * Sends a click event to the view model's click relay. The event wraps the action name, the
 * tracking object, the number 18742 and the result of treatmentZoneTrackProp.spawn(), which is
 * called once per click.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject

internal class ClickTrackAction(private val model: ExploreViewModel): (String, TrackingObject?, Int) -> Unit {
    override fun invoke(action: String, obj: TrackingObject?, index: Int) = model.clickTrackRelay.accept(
            ClickTrackedSubject(action,
                    obj,
                    18742,
                    model.treatmentZoneTrackProp.spawn()))
}
