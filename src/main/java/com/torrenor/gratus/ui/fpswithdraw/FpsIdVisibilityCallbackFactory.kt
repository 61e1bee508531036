/*
 * Produces a keyed visibility callback that reports a section subject entering or leaving view,
 * with properties spawned from the view model's fragment tracker.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

class FpsIdVisibilityCallbackFactory(private val viewModel: FpsWithdrawViewModel) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(key: String): IComposeVisibilityChangeCallback {
        // Each invoke spawns properties anew, so subjects built for different keys get the
        // properties returned at their own call.
        val properties = viewModel.fragmentTracker.trackingProperties.spawn()

        // The key is passed as given, and each callback is bound to its own new tracker holding
        // its own subject.
        return ComposeVisibilityChangeCallback(
                key,
                FpsIdVisibilityTracker(SectionTrackedSubject("section", null,
                        "FPS_WITHDRAW_PAGE_METHOD", 20264, properties))::onViewVisibilityChanged
        )
    }
}
