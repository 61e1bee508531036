/*
 * Produces visibility callbacks that log impressions of the step image. Unlike the campaign item
 * factory, this one spawns the properties from the callback's tracker. A null response or a
 * missing step image only leaves the tracking object null; the event is still tracked.
 */
package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class StepImageVisibilityCallbackFactory(
    private val buy: GetContentsForGroupBuyResponse.GetContentsForGroupBuy?
) {
    operator fun invoke(id: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(id) { tracker, impression ->
            val subject =
                ImpressionTrackedSubject("image", buy?.stepImage?.trackingObject, 18868, tracker.trackingProperties.spawn())
            if (impression) tracker.trackViewEnter(subject) else tracker.trackViewLeave(subject)
        }
    }
}
