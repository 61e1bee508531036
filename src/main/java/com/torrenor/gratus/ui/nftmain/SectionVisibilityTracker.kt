/*
 * Reports a section's visibility to the given fragment tracker, as a view enter when it becomes
 * visible and a view leave when it is hidden, for one impression subject.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class SectionVisibilityTracker(private val subject: ImpressionTrackedSubject) {
    fun trackSectionVisibility(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
