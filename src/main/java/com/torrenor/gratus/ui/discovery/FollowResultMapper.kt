/*
 * Builds the next discovery view state from a pair holding the follow save response and a
 * home-contents response. The save response decides whether a popup dialog is produced. A copy of
 * the current controllerItems gets the matching recommended channel's button flipped and the
 * following section rebuilt from the home response. The edited list then replaces both
 * controllerItems and the editorTab entry of controllerItemsMap, with loading cleared.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityFollowingChannelItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityFollowingChannelSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityRecommendChannelItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityRecommendChannelSection

/**
 * isFollowing is the state before the action: true turns the button back into a follow button, and
 * false makes it an unfollow button and allows the popup. channelId picks the recommended item to
 * change.
 */
internal class FollowResultMapper(
    private val isFollowing: Boolean,
    private val viewModel: DiscoveryViewModel,
    private val channelId: Int
)
    : Function1<Pair<SaveMemberCommunityChannelAssocsForFollowResponse, GetContentsForHomeResponse>, DiscoveryViewState> {
    override fun invoke(pair: Pair<SaveMemberCommunityChannelAssocsForFollowResponse, GetContentsForHomeResponse>): DiscoveryViewState {
        val popUp = pair.first.responseResult?.saveMemberCommunityChannelAssocsForFollow?.popUp
        // A dialog is built only when isShowPopUp is exactly true and isFollowing is false; a null
        // popUp or flag gives no dialog.
        val dialogContent = if (popUp?.isShowPopUp == true && !isFollowing) {
            ContentDialog(
                contentDialogFilePath = null,
                contentDialogMediaDesc = popUp.popUpContent,
                shareContent = null,
                contentDialogUrl = null,
                contentDialogActionId = popUp.actionIdClickButton,
                contentDialogActionCloseId = popUp.actionIdClose,
                contentAppPageSectionId = popUp.appPageSectionId,
                isShowClose = popUp.isShowClose == true,
                trackingObject = popUp.trackingObject
            )
        } else {
            null
        }
        // May be null, which leaves the following section with no channels and empty header
        // strings.
        val followingChannelsData = pair.second.responseResult?.getContentsForHome

        // Edits go to this copy, so the list in the current view state is left unchanged.
        val controllerItems = viewModel.viewState().controllerItems
            .toMutableList()

        // 推薦頻道
        val recommendChannelSectionIndex = controllerItems.indexOfFirst { it is CommunityRecommendChannelSection }
        if (recommendChannelSectionIndex != -1) {
            val recommendChannelSection = controllerItems[recommendChannelSectionIndex] as CommunityRecommendChannelSection

            val recommendChannelItems = recommendChannelSection.channelItems
                .toMutableList()

            // Only the first item with this channel id is changed, and items of other types are
            // skipped.
            val index = recommendChannelItems
                .indexOfFirst { it is CommunityRecommendChannelItem && it.communityChannelId == channelId }
            if (index != -1) {
                val targetItem = recommendChannelItems[index] as CommunityRecommendChannelItem
                // Example: with isFollowing true the button becomes isFollowed false,
                // editor_landing_follow text, white text and clickAction "follow"; with false
                // every value takes the other branch.
                val btnAction = targetItem.btnAction.copy(
                    isFollowed = !isFollowing,
                    btnText = if (isFollowing) viewModel.getString(R.string.editor_landing_follow) else viewModel.getString(R.string.editor_landing_unfollow),
                    textColorRes = if (isFollowing) R.color.white else R.color.theme,
                    backgroundRes = if (isFollowing) R.drawable.shape_rectangle_gradient_button_bg_semicircle else R.drawable.shape_gradient_semicircle_button,
                    clickAction = if (isFollowing) "follow" else "unfollow"
                )
                recommendChannelItems[index] = targetItem.copy(
                    btnAction = btnAction
                )
            }

            // The section is replaced even when no item matched, and then it holds an equal copy
            // of its list.
            controllerItems[recommendChannelSectionIndex] = recommendChannelSection.copy(
                channelItems = recommendChannelItems
            )
        }

        // 追蹤中頻道列表
        val followingSectionIndex = controllerItems.indexOfFirst { it is CommunityFollowingChannelSection }
        if (followingSectionIndex != -1) {
            val followingSection = controllerItems[followingSectionIndex] as CommunityFollowingChannelSection
            // Ids come from list position, so the first channel is
            // "community_following_channel_0"; null ids and counts become -1, strings become ""
            // and flags false. The url is the first "profile_image" file path, otherwise "".
            val channels = followingChannelsData?.channels?.mapIndexed { index, channel ->
                CommunityFollowingChannelItem(
                    id = "community_following_channel_$index",
                    communityChannelId = channel.communityChannelId ?: -1,
                    communityChannelName = channel.communityChannelName ?: "",
                    communityChannelDesc = channel.communityChannelDesc ?: "",
                    isHasNewPost = channel.isHasNewPost ?: false,
                    isAllowFollow = channel.isAllowFollow ?: false,
                    postCountTotal = channel.postCountTotal ?: -1,
                    followCountTotal = channel.followCountTotal ?: -1,
                    url = channel.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath ?: "",
                    clickAction = "channel",
                    clickTrackingObject = channel.trackingObject,
                    appPageSectionId = 42137,
                    trackingProperties = viewModel.getTrackingProperties("community"),
                    impressionAction = "channel",
                    impressionTrackingObject = channel.trackingObject
                )
            }.orEmpty()

            // isEmptyList is true only when channels is present and empty; null channels gives
            // false.
            controllerItems[followingSectionIndex] = followingSection.copy(
                header = followingSection.header.copy(
                    title = followingChannelsData?.title.orEmpty(),
                    relatedPost = followingChannelsData?.relatedPost.orEmpty(),
                    relatedPostUrl = followingChannelsData?.relatedPostUrl.orEmpty(),
                    viewMore = followingChannelsData?.viewMore.orEmpty(),
                    viewMoreUrl = followingChannelsData?.viewMoreUrl.orEmpty(),
                    isEmptyList = followingChannelsData?.channels?.isEmpty() ?: false
                ),
                channelItems = channels
            )
        }

        val controllerItemsMap = viewModel.viewState().controllerItemsMap
            .toMutableMap()

        // The same edited list overwrites whatever the map held for the current editorTab.
        controllerItemsMap[viewModel.editorTab] = controllerItems

        return viewModel.viewState().copy(
            isLoading = false,
            controllerItems = controllerItems,
            controllerItemsMap = controllerItemsMap,
            // 用來判斷是否要跳窗
            contentDialog = dialogContent
        )
    }
}
