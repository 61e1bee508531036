/*
 * Sends a view-enter event for its single impression subject when the FAQ becomes visible, and a
 * view-leave event when it is hidden.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class FaqVisibilityTracker(private val subject: ImpressionTrackedSubject) {
    fun trackFaqVisibility(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
