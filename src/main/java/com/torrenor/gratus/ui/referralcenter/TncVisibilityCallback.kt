/*
 * Reports the Tnc block entering or leaving view through a FragmentTracker, always for both its
 * section subject and its term subject.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class TncVisibilityCallback(
    private val sectionSubject: ImpressionTrackedSubject,
    private val termSubject: ImpressionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {
    override operator fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(sectionSubject)
            tracker.trackViewEnter(termSubject)
        } else {
            // Leaves follow the same order as enters: section first, then term.
            tracker.trackViewLeave(sectionSubject)
            tracker.trackViewLeave(termSubject)
        }
    }
}
