/*
 * Reports visibility changes as enter or leave events for the view model's faqSubject, which is
 * fetched anew on every change rather than captured.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.core.FragmentTracker

class PrimaryImpressionCallbackLambda(private val viewModel: ClassPassViewModel) : Function2<FragmentTracker, Boolean, Unit> {
    override fun invoke(tracker: FragmentTracker, isVisible: Boolean) = tracker.trackVisibility(isVisible)

    private fun FragmentTracker.trackVisibility(isVisible: Boolean) {
        if (isVisible) trackViewEnter(viewModel.faqSubject()) else trackViewLeave(viewModel.faqSubject())
    }
}
