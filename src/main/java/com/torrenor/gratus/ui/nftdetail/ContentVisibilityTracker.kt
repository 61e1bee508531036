/*
 * Turns visibility changes into "content" impressions carrying the detail's tracking object:
 * trackViewEnter when visible, trackViewLeave otherwise.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForNftDetailResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ContentVisibilityTracker(
    private val detail: GetContentsForNftDetailResponse.GetContentsForNftDetail?,
) {

    fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
        // Properties come from spawn() instead of being passed directly; a null detail yields a
        // null tracking object.
        ImpressionTrackedSubject(
            "content",
            detail?.trackingObject,
            18669,
            tracker.trackingProperties.spawn(),
        )
            .run {
                if (visible) {
                    tracker.trackViewEnter(this)
                } else {
                    tracker.trackViewLeave(this)
                }
            }
    }
}
