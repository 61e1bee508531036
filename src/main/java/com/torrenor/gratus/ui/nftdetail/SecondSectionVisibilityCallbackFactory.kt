/*
 * Builds, for a section name, a ComposeVisibilityChangeCallback bound to
 * SecondSectionVisibilityTracker::trackVisibility; as a stateless object it serves as a plain
 * (String) -> callback function.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal object SecondSectionVisibilityCallbackFactory : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(sectionName: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(sectionName, SecondSectionVisibilityTracker::trackVisibility)
}
