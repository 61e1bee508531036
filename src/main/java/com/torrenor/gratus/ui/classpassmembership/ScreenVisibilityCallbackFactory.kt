/*
 * Builds a screen-level visibility callback for the given id, creating a new
 * ScreenVisibilityTracker over the view model on every invoke rather than reusing one.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class ScreenVisibilityCallbackFactory(
    private val model: ClassPassMembershipViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(callbackId: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
            callbackId,
            ScreenVisibilityTracker(model)
        )
    }
}
