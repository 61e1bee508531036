package com.torrenor.gratus.ui.communityeditorprofile

/**
 * One-off events the view model sends to the screen.
 */
sealed class CommunityEditorProfileViewEvent {
    /**
     * The channel could not be loaded, so the screen leaves.
     */
    object Dismiss : CommunityEditorProfileViewEvent()
}
