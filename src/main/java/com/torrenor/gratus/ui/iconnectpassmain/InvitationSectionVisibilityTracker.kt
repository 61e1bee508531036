package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

/**
 * Reports the I_CONNECT_PASS_MAIN_INVITATION section entering or leaving view to the fragment's
 * tracker.
 */
object InvitationSectionVisibilityTracker : Function2<FragmentTracker, Boolean, Unit> {
    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        // A new subject is built on every call, with properties spawned from the tracker's shared
        // properties.
        val subject = SectionTrackedSubject(
            "section",
            null,
            "I_CONNECT_PASS_MAIN_INVITATION",
            18778,
            fragmentTracker.trackingProperties.spawn()
        )
        // True logs a view enter and false logs a view leave.
        if (isVisible) {
            fragmentTracker.trackViewEnter(subject)
        } else {
            fragmentTracker.trackViewLeave(subject)
        }
    }
}
