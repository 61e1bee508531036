/*
 * Creates, per visibility key, a callback reporting impressions of one technology item. It uses a
 * "content" subject built from that item's tracking object and the number 18743.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse

internal class ContentVisibilityLambda(
        private val model: ExploreViewModel,
        private val item: GetContentsForTreatmentZoneResponse.TechnologyItem)
    : (String) -> IComposeVisibilityChangeCallback {
    /**
     * The item is fixed at construction, so a different item needs a new lambda. A fresh subject
     * is made on every invoke.
     */
    override fun invoke(key: String) = ComposeVisibilityChangeCallback(key,
            ContentImpressionTracker(
                    model.newImpressionSubject("content", item.trackingObject, 18743)))

}
