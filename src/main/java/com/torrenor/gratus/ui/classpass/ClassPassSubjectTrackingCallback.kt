/*
 * Records view enter and leave events for one impression subject that is fixed at construction.
 * This differs from the model-based callbacks, which fetch their subject on each change.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ClassPassSubjectTrackingCallback(
    private val subject: ImpressionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        trackVisibility(tracker, visible)
    }

    /**
     * The same subject instance is passed for both enter and leave, so the tracker receives a
     * matching pair for one impression.
     */
    fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
