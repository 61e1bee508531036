/*
 * Sends an enter or leave event for its single subject when visibility changes.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

class SectionVisibilityTracker(private val subject: SectionTrackedSubject) {
    fun onViewVisibilityChanged(tracker: FragmentTracker, visible: Boolean) {
        // Visible maps to enter and hidden maps to leave, always for this subject.
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
