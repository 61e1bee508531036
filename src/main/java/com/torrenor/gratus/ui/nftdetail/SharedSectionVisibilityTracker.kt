/*
 * A function object that can be passed wherever a (FragmentTracker, Boolean) callback is taken. It
 * reports a "section" impression with 18672 and no tracking object: enter when visible, leave
 * otherwise.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject

internal object SharedSectionVisibilityTracker : (FragmentTracker, Boolean) -> Unit {

    override fun invoke(fragmentTracker: FragmentTracker, visible: Boolean) {
        val trackedSubject = ImpressionTrackedSubject(
            "section",
            null,
            18672,
            fragmentTracker.trackingProperties
        )
        if (visible) fragmentTracker.trackViewEnter(trackedSubject)
        else fragmentTracker.trackViewLeave(trackedSubject)
    }
}
