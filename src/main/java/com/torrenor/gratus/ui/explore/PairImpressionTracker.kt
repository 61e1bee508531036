/*
 * Reports one visibility change as enter or leave events for two subjects at once, so a single
 * view counts as both, for example a section and its content.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class PairImpressionTracker(private val subject: ImpressionTrackedSubject,
                                   private val secondSubject: ImpressionTrackedSubject): (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        // Enter and leave use the same order, first subject then second, so the tracker sees
        // matching sequences for both.
        if (visible) {
            tracker.trackViewEnter(subject)
            tracker.trackViewEnter(secondSubject)
        } else {
            tracker.trackViewLeave(subject)
            tracker.trackViewLeave(secondSubject)
        }
    }
}
