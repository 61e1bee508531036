/*
 * Reports the visibility of the view model's record subject: a visible change tracks a view enter,
 * and a hidden one tracks a view leave.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

internal class TrackViewTracker(private val viewModel: ClassPassMembershipViewModel) {
    fun trackVisibility(fragmentTracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            fragmentTracker.trackViewEnter(viewModel.recordSubject)
        } else {
            fragmentTracker.trackViewLeave(viewModel.recordSubject)
        }
    }
}
