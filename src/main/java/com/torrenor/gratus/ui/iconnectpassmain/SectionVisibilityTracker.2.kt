package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal object SectionVisibilityTracker : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(fragmentTracker: FragmentTracker, isVisibleToUser: Boolean) {
        onVisibilityChanged(fragmentTracker, isVisibleToUser)
    }

    /**
     * Uses the same section name and key as BannerVisibilityTracker's section subject, but tracks
     * no banner impression. A new subject is built on each call.
     */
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
