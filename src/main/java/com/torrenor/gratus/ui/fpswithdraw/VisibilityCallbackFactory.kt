/*
 * Builds a visibility callback for a given key that reports the method section entering and
 * leaving view through VisibilityTrackerCallback.
 */
package com.torrenor.gratus.ui.fpswithdraw

import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.tracking.SectionTrackedSubject

class VisibilityCallbackFactory(
    private val viewModel: FpsWithdrawViewModel
) : ((String) -> IComposeVisibilityChangeCallback) by { visibilityChangeKey ->
    val properties = viewModel.fragmentTracker.trackingProperties.spawn()
    /**
     * The subject is built once per created callback, so enter and leave events for one key share
     * the same properties snapshot.
     */
    val subject = SectionTrackedSubject(
        "section",
        null,
        "FPS_WITHDRAW_PAGE_METHOD",
        20264,
        properties
    )
    ComposeVisibilityChangeCallback(
        visibilityChangeKey,
        VisibilityTrackerCallback(subject)
    )
}
