package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

/**
 * Reports enter and leave for one fixed subject that the caller builds once.
 */
internal class ImpressionVisibilityTracker(
    private val subject: ImpressionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, viewEntered: Boolean) {
        if (viewEntered) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
