/*
 * Tracks one section subject entering view when visible is true and leaving it when visible is
 * false, through the given FragmentTracker.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class WalletVisibilityCallback(
    private val subject: SectionTrackedSubject
) : (FragmentTracker, Boolean) -> Unit {
    override operator fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
