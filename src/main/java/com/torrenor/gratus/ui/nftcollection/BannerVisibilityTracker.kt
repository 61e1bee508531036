/*
 * Maps each visibility change to the given FragmentTracker: true reports the stored subject as
 * entering view and false as leaving it, with no check against the previous state.
 */
package com.torrenor.gratus.ui.nftcollection

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal class BannerVisibilityTracker(
    private val subject: ImpressionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
