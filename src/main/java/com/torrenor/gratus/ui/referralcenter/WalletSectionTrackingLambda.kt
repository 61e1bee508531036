/*
 * Tracks a section subject as entering view when it becomes visible, and as leaving view
 * otherwise.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class WalletSectionTrackingLambda(val subject: SectionTrackedSubject) :
    (FragmentTracker, Boolean) -> Unit {

    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
