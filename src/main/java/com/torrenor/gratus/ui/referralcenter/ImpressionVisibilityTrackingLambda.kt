/*
 * Reports a banner subject and a content subject as entering or leaving view, depending on the
 * visibility flag.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class ImpressionVisibilityTrackingLambda(
    val bannerSubject: ImpressionTrackedSubject,
    val contentSubject: ImpressionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        // The banner is always reported before the content, both when entering and when leaving.
        if (visible) {
            tracker.trackViewEnter(bannerSubject)
            tracker.trackViewEnter(contentSubject)
        } else {
            tracker.trackViewLeave(bannerSubject)
            tracker.trackViewLeave(contentSubject)
        }
    }
}
