/*
 * Reports one fixed impression subject to the tracker it is handed, as a view enter when visible
 * is true and a view leave otherwise.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class FaqImpressionCallback(private val subject: ImpressionTrackedSubject)
    : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible)
            tracker.trackViewEnter(subject)
        else
            tracker.trackViewLeave(subject)
    }
}
