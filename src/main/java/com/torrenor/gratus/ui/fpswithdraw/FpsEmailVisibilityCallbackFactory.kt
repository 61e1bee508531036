/*
 * Creates, per key, a visibility callback that sends enter and leave events for a section subject,
 * drawing its tracking properties from the view model's fragment tracker.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

class FpsEmailVisibilityCallbackFactory(private val viewModel: FpsWithdrawViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // Spawned again on each invoke, so every callback's subject gets the properties returned
        // at that moment.
        val properties = viewModel.fragmentTracker.trackingProperties.spawn()

        // The key goes through untouched, and the method reference binds a fresh tracker, so no
        // subject is shared between callbacks.
        return ComposeVisibilityChangeCallback(
                key,
                FpsEmailVisibilityTracker(SectionTrackedSubject("section", null,
                        "FPS_WITHDRAW_PAGE_METHOD", 20264, properties))::onViewVisibilityChanged
        )
    }
}
