/*
 * Reports a banner's visibility changes to a fragment tracker, sending enter or leave events for
 * the section subject first and then for the banner subject.
 */
package com.torrenor.gratus.ui.nftmain

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class BannerVisibilityTracker(
    private val section: ImpressionTrackedSubject,
    private val banner: ImpressionTrackedSubject
) {
    fun trackBannerVisibility(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            tracker.trackViewEnter(section)
            tracker.trackViewEnter(banner)
        } else {
            tracker.trackViewLeave(section)
            tracker.trackViewLeave(banner)
        }
    }
}
