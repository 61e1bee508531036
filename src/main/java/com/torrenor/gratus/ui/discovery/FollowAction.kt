/*
 * Forwards a follow button's tap to the fragment's view model, passing the channel id and followed
 * state carried by the button action.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.BtnAction

internal class FollowAction(
        private val fragment: DiscoveryFragment,
        private val action: BtnAction
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            viewModel.follow(action.communityChannelId, action.isFollowed)
        }
    }
}
