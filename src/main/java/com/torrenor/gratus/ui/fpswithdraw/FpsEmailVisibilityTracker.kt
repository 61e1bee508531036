/*
 * Maps each visibility change to an enter or leave event for its subject.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

class FpsEmailVisibilityTracker(private val subject: SectionTrackedSubject) {
    fun onViewVisibilityChanged(tracker: FragmentTracker, visible: Boolean) {
        // true means entering view and false means leaving, always for the same subject.
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
