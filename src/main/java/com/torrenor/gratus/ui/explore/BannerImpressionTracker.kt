/*
 * Reports visibility changes for one impression subject to the fragment tracker: becoming visible
 * sends a view-enter, becoming hidden sends a view-leave.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

/**
 * The subject is fixed at construction and reused for every enter and leave.
 */
internal class BannerImpressionTracker(private val subject: ImpressionTrackedSubject): (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
