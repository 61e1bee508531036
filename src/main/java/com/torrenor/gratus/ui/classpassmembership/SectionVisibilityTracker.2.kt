package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.core.FragmentTracker

internal class SectionVisibilityTracker(private val viewModel: ClassPassMembershipViewModel) {

    /**
     * The section subject is fetched from the view model on every change, not cached here.
     */
    fun trackVisibility(fragmentTracker: FragmentTracker, visible: Boolean) {
        if (visible) {
            fragmentTracker.trackViewEnter(viewModel.getSectionSubject())
        } else {
            fragmentTracker.trackViewLeave(viewModel.getSectionSubject())
        }
    }
}
