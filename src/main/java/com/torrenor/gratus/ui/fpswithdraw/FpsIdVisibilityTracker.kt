/*
 * Reports its one subject as entering or leaving view when visibility flips.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

class FpsIdVisibilityTracker(private val subject: SectionTrackedSubject) {
    fun onViewVisibilityChanged(tracker: FragmentTracker, visible: Boolean) {
        // A visible change records an enter and a hidden change records a leave, for one subject.
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
