/*
 * Adapts a profile item's follow button into a no-argument callback.
 */
package com.torrenor.gratus.ui.community

class CommunityFragmentFollowAction(
        private val fragment: CommunityFragment,
        private val item: CommunityControllerItem.ProfileItem
) : () -> Unit {
    override fun invoke() {
        // Reads the follow flag again on every call.
        fragment.viewModel.follow(item.channelId, item.followBtn.isFollowed)
    }
}
