/*
 * Reports section visibility to a FragmentTracker through two paths that name different sections.
 * trackSectionVisibility, used by SectionVisibilityFactory, reports the plan subscription section.
 * Invoking the object as a function goes through onVisibilityChanged and reports the invitation
 * section instead.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal object SectionVisibilityTracker : (FragmentTracker, Boolean) -> Unit {
    fun trackSectionVisibility(fragmentTracker: FragmentTracker, shouldEnter: Boolean) {
        val section = SectionTrackedSubject(
            "section",
            null,
            "I_CONNECT_PASS_MAIN_PLAN_SUBSCRIPTION",
            18777,
            fragmentTracker.trackingProperties.spawn()
        )
        if (shouldEnter) {
            fragmentTracker.trackViewEnter(section)
        } else {
            fragmentTracker.trackViewLeave(section)
        }
    }

    /**
     * Passing the object itself as a (FragmentTracker, Boolean) -> Unit runs this path, not
     * trackSectionVisibility.
     */
    override fun invoke(fragmentTracker: FragmentTracker, isVisibleToUser: Boolean) {
        onVisibilityChanged(fragmentTracker, isVisibleToUser)
    }

    fun onVisibilityChanged(tracker: FragmentTracker, isVisibleToUser: Boolean) {

        val sectionTrackObject = SectionTrackedSubject(
                "section",
                null,
                "I_CONNECT_PASS_MAIN_INVITATION",
                18778,
                tracker.trackingProperties.spawn())

        when {
            isVisibleToUser -> tracker.trackViewEnter(sectionTrackObject)
            else -> tracker.trackViewLeave(sectionTrackObject)
        }
    }
}
