/*
 * Reports FAQ impressions: each call builds a new impression subject labelled faq from the item's
 * tracking object and the tracker's current properties.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class FaqVisibilityTracker(
    private val item: GetContentsForNftDetailResponse.FaqItem
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(fragmentTracker: FragmentTracker, visible: Boolean) {
        val trackedSubject = ImpressionTrackedSubject(
            "faq",
            item.trackingObject,
            18672,
            fragmentTracker.trackingProperties
        )
        // True records entering view and false records leaving, both with the same subject fields.
        if (visible) fragmentTracker.trackViewEnter(trackedSubject)
        else fragmentTracker.trackViewLeave(trackedSubject)
    }
}
