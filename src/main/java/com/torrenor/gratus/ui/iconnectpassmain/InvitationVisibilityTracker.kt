/*
 * Reports the invitation section entering or leaving view to a FragmentTracker. Every call builds
 * a new section subject with freshly spawned tracking properties.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal object InvitationVisibilityTracker {
    fun trackInvitationVisibility(fragmentTracker: FragmentTracker, shouldEnter: Boolean) {
        val section = SectionTrackedSubject(
            "section",
            null,
            "I_CONNECT_PASS_MAIN_INVITATION",
            18778,
            fragmentTracker.trackingProperties.spawn()
        )
        if (shouldEnter) {
            fragmentTracker.trackViewEnter(section)
        } else {
            fragmentTracker.trackViewLeave(section)
        }
    }
}
