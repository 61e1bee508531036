/*
 * Reports visibility changes of a sub-tag as impression events. Each call builds a fresh
 * impression subject for the sub-tag and sends it to the fragment tracker, as a view-enter when
 * the chip becomes visible and as a view-leave when it is hidden.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class SubTagImpressionCallback(
    private val subTag: CommunityPostListControllerItem.CommunityTagItem
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        trackImpression(fragmentTracker, isVisible)
    }

    fun trackImpression(
        fragmentTracker: FragmentTracker,
        isVisible: Boolean
    ) {
        val subject = ImpressionTrackedSubject(
            impressionAction = "sub_tag",
            impressionTrackingObject = subTag.impressionTrackingObject,
            appPageSectionId = 40114,
            trackingProperties = fragmentTracker.trackingProperties.spawn()
        )

        // Enter and leave events use identically built subjects, so both carry the same action,
        // object and section id.
        if (isVisible) {
            fragmentTracker.trackViewEnter(impressionTrackingSubject = subject)
        } else {
            fragmentTracker.trackViewLeave(impressionTrackingSubject = subject)
        }
    }
}
