/*
 * Maps visibility changes to view enter and leave events for the view model's revokeUnsubSubject.
 * The subject is read again on every change rather than stored, so a replaced subject is picked
 * up.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

internal class ViewVisibilityTracker(
    private val model: ClassPassMembershipViewModel
): (FragmentTracker, Boolean) -> Unit {

    override fun invoke(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        onVisibilityChanged(fragmentTracker, isVisible)
    }

    private fun onVisibilityChanged(fragmentTracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            fragmentTracker.trackViewEnter(model.revokeUnsubSubject)
        } else {
            fragmentTracker.trackViewLeave(model.revokeUnsubSubject)
        }
    }

}
