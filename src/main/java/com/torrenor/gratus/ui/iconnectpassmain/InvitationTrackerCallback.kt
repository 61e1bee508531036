package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

/**
 * Builds the visibility callback that tracks the invitation section.
 */
internal object InvitationTrackerCallback : Function1<String, IComposeVisibilityChangeCallback> {

    override fun invoke(p1: String): IComposeVisibilityChangeCallback {
        // The string is passed through unchanged, and visibility changes go to
        // ActionButtonInvitationSectionTracker.
        return ComposeVisibilityChangeCallback(p1, ActionButtonInvitationSectionTracker)
    }
}
