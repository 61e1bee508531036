/*
 * Builds, for a section name, a ComposeVisibilityChangeCallback bound to
 * FirstSectionVisibilityTracker::trackVisibility; as a stateless object it serves as a plain
 * (String) -> callback function.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal object CollectionSectionVisibilityCallbackFactory : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(sectionName: String): IComposeVisibilityChangeCallback =
        ComposeVisibilityChangeCallback(sectionName, FirstSectionVisibilityTracker::trackVisibility)
}
