/*
 * Turns a visibility change for one plan into a tracker enter or leave event, always reporting the
 * same subject fixed at construction.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class PlanImpressionCallbackLambda(private val subject: ImpressionTrackedSubject) : Function2<FragmentTracker, Boolean, Unit> {
    override fun invoke(tracker: FragmentTracker, isVisible: Boolean) = tracker.trackVisibility(isVisible)

    private fun FragmentTracker.trackVisibility(isVisible: Boolean) {
        if (isVisible) trackViewEnter(subject) else trackViewLeave(subject)
    }
}
