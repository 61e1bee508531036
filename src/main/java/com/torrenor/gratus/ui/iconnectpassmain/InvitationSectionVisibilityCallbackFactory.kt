/*
 * Builds a visibility change callback for a given view name that reports through
 * InvitationSectionVisibilityTracker. Every callback it creates shares that one stateless tracker
 * object.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

object InvitationSectionVisibilityCallbackFactory : Function1<String, IComposeVisibilityChangeCallback> {
    override fun invoke(name: String): IComposeVisibilityChangeCallback {
        return ComposeVisibilityChangeCallback(name, InvitationSectionVisibilityTracker)
    }
}
