/*
 * Maps a visibility change to tracker calls. Becoming visible reports a view enter for the fixed
 * section subject, and becoming hidden reports a view leave.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class ReferralVisibilityTrackerCallback(private val subject: SectionTrackedSubject) : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
