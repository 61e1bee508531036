/*
 * Makes a visibility callback for each key that logs a section subject entering or leaving view,
 * with properties spawned from the view model's fragment tracker.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

class FpsVisibilityCallbackFactory(private val viewModel: FpsWithdrawViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // spawn() runs on each invoke, so every key's subject takes the properties returned at
        // that call.
        val properties = viewModel.fragmentTracker.trackingProperties.spawn()

        // The key is unchanged, and the method reference binds a new tracker, so callbacks never
        // share a subject.
        return ComposeVisibilityChangeCallback(
                key,
                FpsVisibilityTracker(SectionTrackedSubject("section", null,
                        "FPS_WITHDRAW_PAGE_METHOD", 20264, properties))::onViewVisibilityChanged
        )
    }
}
