/*
 * Builds a ComposeVisibilityChangeCallback for the given identifier with InvitationTrackerFallback
 * as its handler, so visibility changes are passed to that object.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

internal object VisibilityCallbackFactory : (String) -> IComposeVisibilityChangeCallback {
    override fun invoke(identifier: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(identifier, InvitationTrackerFallback)
    }
}
