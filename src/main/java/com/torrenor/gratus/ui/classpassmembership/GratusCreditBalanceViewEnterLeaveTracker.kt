/*
 * Turns a visibility flag into view-enter or view-leave tracking, and both events always report
 * the model's credit balance subject.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

internal class GratusCreditBalanceViewEnterLeaveTracker(
    private val model: ClassPassMembershipViewModel
) : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, viewEntered: Boolean) {
        // A true flag reports entry and a false flag reports leave; nothing is stored between
        // calls.
        if (viewEntered) {
            tracker.trackViewEnter(model.gratusCreditBalanceSubject)
        } else {
            tracker.trackViewLeave(model.gratusCreditBalanceSubject)
        }
    }
}
