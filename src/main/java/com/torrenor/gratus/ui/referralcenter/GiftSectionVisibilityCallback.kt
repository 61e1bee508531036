/*
 * Reports the gift section's visibility to the tracker passed in: true records a view enter and
 * false a view leave, always for the subject given at construction.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class GiftSectionVisibilityCallback(
    private val subject: SectionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        trackVisibility(tracker, visible)
    }

    fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
