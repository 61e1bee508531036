/*
 * Routes each visibility change to an enter or leave event for one subject.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

class FpsVisibilityTracker(private val subject: SectionTrackedSubject) {
    fun onViewVisibilityChanged(tracker: FragmentTracker, visible: Boolean) {
        // Enter on visible and leave on hidden, both for the subject fixed at construction.
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
