/*
 * Returns, for a key, a visibility callback that records a section subject entering and leaving
 * view, using properties spawned from the view model's fragment tracker.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

class SectionVisibilityCallbackFactory(private val viewModel: FpsWithdrawViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // Properties are spawned per invoke, so each key's subject is built from what that call
        // returned.
        val properties = viewModel.fragmentTracker.trackingProperties.spawn()

        // The key is kept as given, and a new tracker per callback means each callback holds its
        // own subject.
        return ComposeVisibilityChangeCallback(
                key,
                SectionVisibilityTracker(SectionTrackedSubject("section", null,
                        "FPS_WITHDRAW_PAGE_METHOD", 20264, properties))::onViewVisibilityChanged
        )
    }
}
