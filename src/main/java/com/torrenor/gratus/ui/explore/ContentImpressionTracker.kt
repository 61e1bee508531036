/*
 * Maps each visibility change of a content item to a view-enter or view-leave for the single
 * subject given at construction.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ContentImpressionTracker(private val subject: ImpressionTrackedSubject): (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
