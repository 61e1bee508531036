/*
 * Wraps a SelectedVideoVisibilityTracker under the given key. No subject is captured here, so what
 * gets tracked is decided later from the view model's selected-video relay.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal class SelectedVideoVisibilityCallbackFactory(
    private val viewModel: ReferralCenterViewModel
) : (String) -> IComposeVisibilityChangeCallback {
    override operator fun invoke(key: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(
            key,
            SelectedVideoVisibilityTracker(viewModel)
        )
    }
}
