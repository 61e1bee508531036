/*
 * Turns visibility changes into view enter or leave events for the view model's select plan
 * subject, which is read again at each call.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker

internal class SelectPlanVisibilityCallback(private val classPassViewModel: ClassPassViewModel)
    : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            tracker.trackViewEnter(classPassViewModel.selectPlanSubject)
        } else {
            tracker.trackViewLeave(classPassViewModel.selectPlanSubject)
        }
    }
}
