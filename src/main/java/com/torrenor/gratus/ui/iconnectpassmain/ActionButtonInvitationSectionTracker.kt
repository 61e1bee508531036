/*
 * Reports the invitation section's visibility to the given FragmentTracker, building a new section
 * subject on every call.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

/**
 * Tracks the invitation section entering or leaving the screen.
 */
internal object ActionButtonInvitationSectionTracker : Function2<FragmentTracker, Boolean, Unit> {

    override fun invoke(p1: FragmentTracker, p2: Boolean) {

        val trackingId = 18778
        val section = SectionTrackedSubject("section", null, "I_CONNECT_PASS_MAIN_INVITATION", trackingId, p1.trackingProperties.spawn())
        // True sends a view enter and false a view leave, each with its own spawned tracking
        // properties.
        if (p2) {
            p1.trackViewEnter(section)
        } else {
            p1.trackViewLeave(section)
        }
    }
}
