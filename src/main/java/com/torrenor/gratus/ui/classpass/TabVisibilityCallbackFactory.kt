package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker

/**
 * Builds a visibility callback that reports the referral section when the named content appears and
 * when it leaves.
 */
internal class TabVisibilityCallbackFactory(
    private val viewModel: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(contentName: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(contentName) { tracker: FragmentTracker, isAppeared: Boolean ->
            if (isAppeared) {
                // The subject is fetched from the view model on each event, not captured once.
                tracker.trackViewEnter(viewModel.referralSubject)
            } else {
                tracker.trackViewLeave(viewModel.referralSubject)
            }
        }
}
