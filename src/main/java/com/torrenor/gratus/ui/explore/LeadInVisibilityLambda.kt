/*
 * Makes visibility callbacks that record two impressions per lead-in view, both with the number
 * 18742. One is a "section" subject with no tracking object, the other a "content" subject
 * carrying the lead-in's tracking object.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse

internal class LeadInVisibilityLambda(
        private val model: ExploreViewModel,
        private val leadIn: GetContentsForTreatmentZoneResponse.LeadIn)
    : (String) -> IComposeVisibilityChangeCallback {
    /**
     * Both subjects enter and leave together, section first, through PairImpressionTracker.
     */
    override fun invoke(key: String) = ComposeVisibilityChangeCallback(key,
            PairImpressionTracker(
                    model.newImpressionSubject("section", null, 18742),
                    model.newImpressionSubject("content", leadIn.trackingObject, 18742)))

}
