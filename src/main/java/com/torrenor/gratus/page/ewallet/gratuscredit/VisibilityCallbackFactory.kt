/*
 * Builds, for a key, a ComposeVisibilityChangeCallback whose handler reports the view model's
 * summarySubject to a FragmentTracker as entering or leaving view. It mirrors
 * RecordVisibilityCallbackFactory and differs only in tracking summarySubject instead of
 * recordSubject.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker

class VisibilityCallbackFactory(
    private val model: GratusCreditEWalletViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    /**
     * Each call makes a new handler, and all handlers from one factory share its view model,
     * reading summarySubject each time visibility changes.
     */
    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
            key,
            TrackerVisibilityHandler(
                model
            )
        )
    }

    /**
     * This private nested class shadows the package-level TrackerVisibilityHandler, which would
     * track recordSubject instead of summarySubject.
     */
    private class TrackerVisibilityHandler(
        private val model: GratusCreditEWalletViewModel
    ) : (FragmentTracker, Boolean) -> Unit {
        override fun invoke(tracker: FragmentTracker, visible: Boolean) = trackVisibility(tracker, visible)

        private fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
            if (visible) {
                tracker.trackViewEnter(model.summarySubject)
            } else {
                tracker.trackViewLeave(model.summarySubject)
            }
        }
    }
}
