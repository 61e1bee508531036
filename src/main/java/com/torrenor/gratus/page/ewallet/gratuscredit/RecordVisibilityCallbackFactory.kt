/*
 * Builds, for a given key, a visibility callback that reports the credit wallet view model's
 * recordSubject to a FragmentTracker, as entering view when it becomes visible and leaving when
 * hidden. Each call creates a new handler, and all handlers from one factory share its view model.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker

class RecordVisibilityCallbackFactory(
    private val model: GratusCreditEWalletViewModel
) : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
            key,
            TrackerVisibilityHandler(
                model
            )
        )
    }

    /**
     * This private nested class shadows the package-level TrackerVisibilityHandler inside this
     * factory; both track recordSubject.
     */
    private class TrackerVisibilityHandler(
        private val model: GratusCreditEWalletViewModel
    ) : (FragmentTracker, Boolean) -> Unit {
        override fun invoke(tracker: FragmentTracker, visible: Boolean) = trackVisibility(tracker, visible)

        private fun trackVisibility(tracker: FragmentTracker, visible: Boolean) {
            if (visible) {
                // recordSubject is read at each change, so the tracker gets whatever subject the
                // view model holds at that moment.
                tracker.trackViewEnter(model.recordSubject)
            } else {
                tracker.trackViewLeave(model.recordSubject)
            }
        }
    }
}
