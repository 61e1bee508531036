/*
 * Each call returns a new ComposeVisibilityChangeCallback for the repo id. Every callback shares
 * SectionVisibilityTracker rather than getting a new tracker per call.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal object SectionVisibilityCallbackFactory : (String) -> IComposeVisibilityChangeCallback {

    override fun invoke(repoId: String): IComposeVisibilityChangeCallback =
            ComposeVisibilityChangeCallback(repoId, SectionVisibilityTracker)
}
