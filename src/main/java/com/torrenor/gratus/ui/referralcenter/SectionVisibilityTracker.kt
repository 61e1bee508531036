/*
 * Does the same mapping for a SectionTrackedSubject fixed at construction: visible calls
 * trackViewEnter, hidden calls trackViewLeave on the supplied tracker.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class SectionVisibilityTracker(
    private val subject: SectionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {
    override operator fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
