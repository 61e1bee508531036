/*
 * Reports an impression of a "section" subject with 18671, no tracking object and the tracker's
 * properties: a view enter when visible is true, a view leave when false.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal object FirstSectionVisibilityTracker {

    fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
        ImpressionTrackedSubject(
            "section",
            null,
            18671,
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
