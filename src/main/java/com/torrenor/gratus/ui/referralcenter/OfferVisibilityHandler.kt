/*
 * Maps a visibility flag for one offer impression to the tracker: true records a view enter and
 * false records a view leave, both for the same subject.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

class OfferVisibilityHandler(private val impression: ImpressionTrackedSubject): Function2<FragmentTracker, Boolean, Unit> {

    override fun invoke(fragmentTracker: FragmentTracker, expand: Boolean) {
        if (expand) {
            fragmentTracker.trackViewEnter(impression)
        } else {
            fragmentTracker.trackViewLeave(impression)
        }
    }

}
