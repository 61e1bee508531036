/*
 * Builds, for each key, a visibility callback that reports enter and leave events for one section
 * subject, using tracking properties taken from the view model's fragment tracker.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

class FpsAccountNameVisibilityCallbackFactory(private val viewModel: FpsWithdrawViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // spawn() is called on every invoke, so each key's subject is built from the properties
        // returned at that call.
        val properties = viewModel.fragmentTracker.trackingProperties.spawn()

        // The key passes through unchanged, and the callback is bound to a new tracker, so every
        // callback keeps its own subject.
        return ComposeVisibilityChangeCallback(
                key,
                FpsAccountNameVisibilityTracker(SectionTrackedSubject("section", null,
                        "FPS_WITHDRAW_PAGE_METHOD", 20264, properties))::onViewVisibilityChanged
        )
    }
}
