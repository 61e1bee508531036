/*
 * Reports view enter when the flag is true and view leave when it is false, using the model's
 * referral subject, the same subject ReferralViewEnterLeaveTracker reports.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

internal class TermsViewEnterLeaveTracker(
    private val model: ClassPassMembershipViewModel
) : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, viewEntered: Boolean) {
        if (viewEntered) {
            tracker.trackViewEnter(model.referralSubject)
        } else {
            tracker.trackViewLeave(model.referralSubject)
        }
    }
}
