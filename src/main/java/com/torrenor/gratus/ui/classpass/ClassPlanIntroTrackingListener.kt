/*
 * Tells the tracker that the model's class plan intro subject entered view when visible is true,
 * and that it left view otherwise.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker

internal class ClassPlanIntroTrackingListener(private val model: ClassPassViewModel) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(model.classPlanIntroSubject)
        } else {
            tracker.trackViewLeave(model.classPlanIntroSubject)
        }
    }
}
