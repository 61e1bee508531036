/*
 * Reports the view model's referral subject entering or leaving view each time the visibility
 * callback fires. trackVisibility does the same for the tabs subject but has to be called
 * directly.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

internal class SectionVisibilityTracker(
    private val model: ClassPassMembershipViewModel
): (FragmentTracker, Boolean) -> Unit {

    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        onVisibilityChanged(fragmentTracker, isVisible)
    }

    private fun onVisibilityChanged(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            // The subject is read from the view model on each change, so the event uses whatever
            // subject the view model holds at that moment.
            fragmentTracker.trackViewEnter(model.referralSubject)
        } else {
            fragmentTracker.trackViewLeave(model.referralSubject)
        }
    }

    /**
     * The tabs subject is fetched from the view model on every change, not cached here.
     */
    fun trackVisibility(fragmentTracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            fragmentTracker.trackViewEnter(model.tabsSubject)
        } else {
            fragmentTracker.trackViewLeave(model.tabsSubject)
        }
    }
}
