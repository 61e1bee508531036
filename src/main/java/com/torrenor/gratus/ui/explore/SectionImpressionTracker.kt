/*
 * Turns a section's visibility flag into a view-enter when shown or a view-leave when hidden,
 * always for the same subject.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class SectionImpressionTracker(private val subject: ImpressionTrackedSubject): (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
