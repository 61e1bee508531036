/*
 * Routes a visibility change for one section subject to the tracker: true records a view enter,
 * false records a view leave.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.SectionTrackedSubject

class CashBalanceVisibilityHandler(private val section: SectionTrackedSubject): Function2<FragmentTracker, Boolean, Unit> {

    override fun invoke(fragmentTracker: FragmentTracker, expand: Boolean) {
        if (expand) {
            fragmentTracker.trackViewEnter(section)
        } else {
            fragmentTracker.trackViewLeave(section)
        }
    }

}
