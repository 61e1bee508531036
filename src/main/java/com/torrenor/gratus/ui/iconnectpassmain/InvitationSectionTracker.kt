/*
 * Sends the invitation section's visibility changes to a FragmentTracker, using a fixed tracking
 * id and a freshly built section subject on each call.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

/**
 * Tracks the invitation section entering or leaving the screen.
 */
internal object InvitationSectionTracker : Function2<FragmentTracker, Boolean, Unit> {

    override fun invoke(tracker: FragmentTracker, p2: Boolean) {
        val trackingId = 18778
        val section = SectionTrackedSubject("section", null, "I_CONNECT_PASS_MAIN_INVITATION", trackingId, tracker.trackingProperties.spawn())
        // True records a view enter, false a view leave.
        if (p2) {
            tracker.trackViewEnter(section)
        } else {
            tracker.trackViewLeave(section)
        }
    }
}
