/*
 * Forwards visibility changes for one ImpressionTrackedSubject, fixed at construction, to
 * whichever FragmentTracker is passed in: true reports an enter, false a leave.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImpressionVisibilityTracker(
    private val subject: ImpressionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {
    override operator fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
