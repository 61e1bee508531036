/*
 * Reports section visibility to a FragmentTracker. It sends a "section" subject with the detail's
 * tracking object, the number 18669 and the tracker's own properties, as view-enter when appear is
 * true and as view-leave when it is false.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class SectionVisibilityTracker constructor(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, appear: Boolean) {
        // The fields match SectionImpressionTracker exactly, and a null detail only nulls the
        // tracking object.
        val section = ImpressionTrackedSubject(
            "section",
            detail?.trackingObject,
            18669,
            tracker.trackingProperties
        )

        if (appear) {
            tracker.trackViewEnter(section)
        } else {
            tracker.trackViewLeave(section)
        }
    }
}
