/*
 * Produces visibility callbacks for the terms-and-conditions block that report two subjects
 * together. One is a section subject with a fixed section name and no tracking object. The other
 * is an impression of the terms themselves. Each subject gets its own properties spawned from the
 * callback's tracker.
 */
package com.torrenor.gratus.ui.webuylanding

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.webuy.GetContentsForGroupBuyResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

class TermsVisibilityCallbackFactory(
    private val buy: GetContentsForGroupBuyResponse.GetContentsForGroupBuy?
) {
    operator fun invoke(id: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(id) { tracker, impression ->
            val section =
                SectionTrackedSubject("section", null, "GROUP_BUY_LANDING_TNC_SECTION", 18871, tracker.trackingProperties.spawn())
            val term =
                ImpressionTrackedSubject("term_and_condition", buy?.termAndCondition?.trackingObject, 18871, tracker.trackingProperties.spawn())
            // Each change reports the section before the term, on both enter and leave.
            if (impression) {
                tracker.trackViewEnter(section)
                tracker.trackViewEnter(term)
            } else {
                tracker.trackViewLeave(section)
                tracker.trackViewLeave(term)
            }
        }
    }
}
