/*
 * Click handler that asks the view model to follow or unfollow the action's channel.
 */
package com.torrenor.gratus.ui.communitypostlist

internal class FollowAction(val fragment: CommunityPostListFragment, val action: CommunityPostListControllerItem.BtnAction) : () -> Unit {
    override fun invoke() = fragment.viewModel.follow(action.communityChannelId, action.isFollowed)
}
