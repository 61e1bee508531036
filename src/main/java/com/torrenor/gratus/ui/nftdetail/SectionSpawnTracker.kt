/*
 * Reports "section" enter and leave the same way as SectionImpressionTracker. The difference is
 * that it uses the number 18673 and properties taken from tracker.trackingProperties.spawn().
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class SectionSpawnTracker constructor(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?
) : (FragmentTracker, Boolean) -> Unit {

    override operator fun invoke(tracker: FragmentTracker, appear: Boolean) {
        // spawn() runs on every invoke, so the enter event and the leave event each get separately
        // spawned properties.
        val section = ImpressionTrackedSubject(
            "section",
            detail?.trackingObject,
            18673,
            tracker.trackingProperties.spawn()
        )

        if (appear) {
            tracker.trackViewEnter(section)
        } else {
            tracker.trackViewLeave(section)
        }
    }
}
