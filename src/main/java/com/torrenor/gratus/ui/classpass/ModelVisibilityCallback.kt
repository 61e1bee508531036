/*
 * Turns visibility changes into view enter or leave events for the view model's FAQ subject, which
 * is read again at each call.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker

internal class ModelVisibilityCallback(private val classPassViewModel: ClassPassViewModel)
    : (FragmentTracker, Boolean) -> Unit {
    override fun invoke(tracker: FragmentTracker, isVisible: Boolean) {
        if (isVisible) {
            tracker.trackViewEnter(classPassViewModel.faqSubject)
        } else {
            tracker.trackViewLeave(classPassViewModel.faqSubject)
        }
    }
}
