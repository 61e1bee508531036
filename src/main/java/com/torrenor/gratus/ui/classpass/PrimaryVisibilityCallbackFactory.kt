package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker

/**
 * Builds a visibility callback that reports the class plan intro section when the named content appears
 * and when it leaves.
 */
internal class PrimaryVisibilityCallbackFactory(
    private val viewModel: ClassPassViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(contentName: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(contentName) { tracker: FragmentTracker, isAppeared: Boolean ->
            if (isAppeared) {
                // The subject is fetched from the view model on each event, not captured once.
                tracker.trackViewEnter(viewModel.classPlanIntroSubject)
            } else {
                tracker.trackViewLeave(viewModel.classPlanIntroSubject)
            }
        }
}
