/*
 * Turns visibility changes into "section" impressions with no tracking object, passing the
 * tracker's own trackingProperties: trackViewEnter when visible, trackViewLeave otherwise. It
 * holds no state, so one object serves every callback.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal object SecondSectionVisibilityTracker {

    fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
        ImpressionTrackedSubject(
            "section",
            null,
            18672,
            tracker.trackingProperties,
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
