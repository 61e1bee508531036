/*
 * Sends the model's treatment intro subject to the tracker as a view enter when visible is true,
 * and as a view leave when visible is false.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker

internal class TreatmentIntroTrackingListener(
    private val model: ClassPassViewModel
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(model.treatmentIntroSubject)
        } else {
            tracker.trackViewLeave(model.treatmentIntroSubject)
        }
    }
}
