/*
 * Reports wallet balance visibility to the tracker. A change to visible sends a view enter for the
 * given section subject, and a change to hidden sends a view leave.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

internal class WalletBalanceVisibilityCallback(private val subject: SectionTrackedSubject) : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            tracker.trackViewEnter(subject)
        } else {
            tracker.trackViewLeave(subject)
        }
    }
}
