/*
 * Function object that passes a visibility change for one fixed impression subject to whichever
 * FragmentTracker it receives.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class SectionVisibilityTracker(private val subject: ImpressionTrackedSubject) : (FragmentTracker, Boolean) -> Unit {

    override operator fun invoke(tracker: FragmentTracker, isEntered: Boolean) {
        when (isEntered) {
            true -> tracker.trackViewEnter(subject)
            else -> tracker.trackViewLeave(subject)
        }
    }
}
