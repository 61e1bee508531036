/*
 * Reports a view enter or view leave to the given tracker, depending on the visibility flag. Both
 * are reported against the view model's referral subject.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

internal class ScreenVisibilityTracker(private val model: ClassPassMembershipViewModel) : Function2<FragmentTracker, Boolean, Unit> {
    override fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            tracker.trackViewEnter(model.referralSubject)
        } else {
            tracker.trackViewLeave(model.referralSubject)
        }
    }
}
