/*
 * Asks the fragment's view model to follow a Follow button's channel, passing the button's current
 * followed state.
 */
package com.torrenor.gratus.ui.communityeditorprofile

class FollowAction(
    private val fragment: CommunityEditorProfileFragment,
    private val button: CommunityEditorProfileControllerItem.ActionButton
) : () -> Unit {
    override fun invoke() {
        // If the button is not a Follow, this cast throws ClassCastException.
        fragment.viewModel.follow(
            (button as CommunityEditorProfileControllerItem.ActionButton.Follow).channelId,
            button.isFollowed
        )
    }
}
