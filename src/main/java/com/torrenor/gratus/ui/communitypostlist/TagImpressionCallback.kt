/*
 * Turns visibility changes of a top-level tag into impression events. It sends a freshly built
 * subject to the fragment tracker as a view-enter when the tag is visible and as a view-leave when
 * it is hidden.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class TagImpressionCallback(
    private val tag: CommunityPostListControllerItem.CommunityTagItem
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        trackImpression(fragmentTracker, isVisible)
    }

    fun trackImpression(
        fragmentTracker: FragmentTracker,
        isVisible: Boolean
    ) {
        // The subject is rebuilt on every call from the same tag fields and section id, so
        // matching enter and leave events describe the same tag.
        val subject = ImpressionTrackedSubject(
            impressionAction = "tag",
            impressionTrackingObject = tag.impressionTrackingObject,
            appPageSectionId = 40114,
            trackingProperties = fragmentTracker.trackingProperties.spawn()
        )

        if (isVisible) {
            fragmentTracker.trackViewEnter(impressionTrackingSubject = subject)
        } else {
            fragmentTracker.trackViewLeave(impressionTrackingSubject = subject)
        }
    }
}
