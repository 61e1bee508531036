/*
 * Forwards visibility changes of the FAQ area to the tracker: true records a view enter of the
 * model's FAQ subject, and false records a view leave.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker

internal class FaqTrackingListener(private val model: ClassPassViewModel) :
    (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(model.faqSubject)
        } else {
            tracker.trackViewLeave(model.faqSubject)
        }
    }
}
