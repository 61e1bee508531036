/*
 * Turns visibility changes into enter or leave events for one fixed subject.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

class FpsAccountNameVisibilityTracker(private val subject: SectionTrackedSubject) {
    fun onViewVisibilityChanged(tracker: FragmentTracker, visible: Boolean) {
        // Both branches report the same subject, so enter and leave events pair up.
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
