/*
 * Reports the I_CONNECT_PASS_MAIN_GRATUS_DOLLAR section entering or leaving view to the fragment's
 * tracker.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

object GratusDollarVisibilityTracker : Function2<FragmentTracker, Boolean, Unit> {
    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        // A new subject is built on every call, with properties spawned from the tracker's shared
        // tracking properties.
        val subject = SectionTrackedSubject(
            "section",
            null,
            "I_CONNECT_PASS_MAIN_GRATUS_DOLLAR",
            18776,
            fragmentTracker.trackingProperties.spawn()
        )
        // True logs a view enter and false logs a view leave, both for the same subject.
        if (isVisible) {
            fragmentTracker.trackViewEnter(subject)
        } else {
            fragmentTracker.trackViewLeave(subject)
        }
    }
}
