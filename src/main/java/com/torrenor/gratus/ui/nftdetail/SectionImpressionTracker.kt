/*
 * Reports a section impression to a FragmentTracker. Each call builds an ImpressionTrackedSubject
 * named "section" from the detail's tracking object, the number 18669 and the tracker's own
 * tracking properties. It then sends a view-enter when appear is true and a view-leave otherwise.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class SectionImpressionTracker constructor(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, appear: Boolean) {
        // A null detail gives a null tracking object, not an exception.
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
