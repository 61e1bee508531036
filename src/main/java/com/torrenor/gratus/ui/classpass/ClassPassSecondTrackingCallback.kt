/*
 * Reports lead-in visibility to the fragment tracker: becoming visible records a view enter, and
 * becoming hidden records a view leave.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker

internal class ClassPassSecondTrackingCallback(
    private val model: ClassPassViewModel
) : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        trackVisibility(tracker, visible)
    }

    /**
     * leadInSubject() is called again on each change, so the enter and leave calls do not reuse a
     * captured subject.
     */
    fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(model.leadInSubject())
        } else {
            tracker.trackViewLeave(model.leadInSubject())
        }
    }
}
