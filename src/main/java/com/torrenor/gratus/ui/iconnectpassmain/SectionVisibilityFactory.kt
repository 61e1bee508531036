/*
 * Builds a ComposeVisibilityChangeCallback for the given identifier using the method reference
 * SectionVisibilityTracker::trackSectionVisibility, so the plan subscription section, not the
 * invitation section, is reported.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal object SectionVisibilityFactory : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(identifier: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(identifier, SectionVisibilityTracker::trackSectionVisibility)
    }
}
