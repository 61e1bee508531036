/*
 * Turns a visibility change into tracking: visible reports a view enter of the view model's
 * payment subject, and hidden reports a view leave.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

internal class PaymentVisibilityTracker(private val viewModel: ClassPassMembershipViewModel) {

    fun trackVisibility(fragmentTracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            fragmentTracker.trackViewEnter(viewModel.paymentSubject)
        } else {
            fragmentTracker.trackViewLeave(viewModel.paymentSubject)
        }
    }
}
