/*
 * Reports banner visibility to a FragmentTracker. On each change it builds a section subject and a
 * banner impression subject. It then sends view-enter or view-leave for both, section first.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class BannerVisibilityTracker(private val media: MultiMedia)
    : (FragmentTracker, Boolean) -> Unit {

    /**
     * Lets the instance serve as the (FragmentTracker, Boolean) callback that
     * BannerVisibilityCallbackFactory hands to ComposeVisibilityChangeCallback.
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
        val impressionTrackObject = ImpressionTrackedSubject(
                "banner",
                media.trackingObject,
                18778,
                tracker.trackingProperties.spawn())

        // Enter and leave send the same pair in the same order, so a leave mirrors the enter
        // before it.
        if (isVisibleToUser) {
            tracker.trackViewEnter(sectionTrackObject)
            tracker.trackViewEnter(impressionTrackObject)
        } else {
            tracker.trackViewLeave(sectionTrackObject)
            tracker.trackViewLeave(impressionTrackObject)
        }
    }
}
