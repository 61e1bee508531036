/*
 * Reports one section subject as entering view when visible and leaving view otherwise.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class SectionVisibilityTrackingLambda(val subject: SectionTrackedSubject) :
    (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
