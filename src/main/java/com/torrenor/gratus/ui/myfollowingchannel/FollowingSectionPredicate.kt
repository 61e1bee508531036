/*
 * Matches following-channel section items, so that removeAll can drop them when the recommend
 * section is built.
 */
package com.torrenor.gratus.ui.myfollowingchannel

internal object FollowingSectionPredicate : (MyFollowingChannelControllerItem) -> Boolean {
    override fun invoke(it: MyFollowingChannelControllerItem) =
            it is MyFollowingChannelControllerItem.CommunityMyFollowingChannelSection
}
