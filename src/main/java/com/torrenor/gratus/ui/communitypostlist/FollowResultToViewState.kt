/*
 * Builds the next community post list view state after a follow or unfollow call, from the save
 * response paired with a fresh home contents response. It starts from the view model's current
 * controller items, patches the matching recommend channel button, rebuilds the following channel
 * section, and stores the result both as the current list and under the current editor tab in the
 * items map. The isFollow flag decides the button state and whether a popup may show.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityFollowingChannelItem
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityFollowingChannelSection
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityRecommendChannelItem
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityRecommendChannelSection

/**
 * isFollow picks the resulting button state and whether a popup is allowed; channelId selects
 * which recommend channel item is patched.
 */
internal class FollowResultToViewState(private val isFollow: Boolean,
                                       private val viewModel: CommunityPostListViewModel,
                                       private val channelId: Int) : (Pair<SaveMemberCommunityChannelAssocsForFollowResponse, GetContentsForHomeResponse>) -> CommunityPostListViewState {

    override fun invoke(pair: Pair<SaveMemberCommunityChannelAssocsForFollowResponse, GetContentsForHomeResponse>): CommunityPostListViewState {
        val (saveRes, getContentsRes) = pair
        // A dialog is built only when the server sets isShowPopUp to true and isFollow is false;
        // otherwise it is null, which also clears any dialog held in the current state.
        val dialog = if (saveRes.responseResult?.saveMemberCommunityChannelAssocsForFollow?.popUp?.isShowPopUp == true
                && !isFollow) {
            // The condition above only passes with a non-null popUp, so the !! here follows from
            // that check.
            val popUp = saveRes.responseResult.saveMemberCommunityChannelAssocsForFollow.popUp!!
            // A null isShowClose is treated as false for the close flag.
            ContentDialog(
                    null,
                    popUp.popUpContent,
                    null,
                    null,
                    popUp.actionIdClickButton,
                    popUp.actionIdClose,
                    popUp.appPageSectionId,
                    if (popUp.isShowClose == true) true else false,
                    popUp.trackingObject
            )
        } else {
            null
        }
        // May be null; the following section then gets empty header strings and no channel items.
        val getContentsForHome = getContentsRes.responseResult?.getContentsForHome


        // Works on a copy so the current view state's list is left untouched until the new state
        // is returned.
        val controllerItems = viewModel.viewState().controllerItems.toMutableList()

        /**
         * recommend channel
         */
        controllerItems.indexOfFirst { it is CommunityRecommendChannelSection }.also { index ->
            if (index != -1) {
                // Only the first recommend channel section is patched; when there is none, this
                // block does nothing.
                with(controllerItems[index] as CommunityRecommendChannelSection) {
                    val items = this.channelItems.toMutableList()
                    //find the item whose follow button needs to be updated
                    items.indexOfFirst { it is CommunityRecommendChannelItem && it.communityChannelId == channelId }.also { itemIndex ->
                        if (itemIndex != -1) {
                            (items[itemIndex] as CommunityRecommendChannelItem).apply {
                                // Example: channelId 7 with isFollow false gives item 7 a followed
                                // button with unfollow text, theme colour and clickAction
                                // "unfollow"; isFollow true gives the follow look instead. Only
                                // the first matching item changes.
                                items[itemIndex] = this.copy(
                                        btnAction = this.btnAction.copy(
                                                isFollowed = !isFollow,
                                                btnText = if (!isFollow) viewModel.getFormattedString(R.string.editor_landing_unfollow) else viewModel.getFormattedString(R.string.editor_landing_follow),
                                                textColorRes = if (!isFollow) R.color.theme else R.color.white,
                                                backgroundRes = if (!isFollow) R.drawable.shape_gradient_semicircle_button else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                                clickAction = if (!isFollow) "unfollow" else "follow"
                                        )
                                )
                            }
                        }
                    }

                    // The section is replaced even when no item matched, in which case its items
                    // stay as they were.
                    controllerItems[index] = this.copy(channelItems = items)
                }
            }
        }

        /**
         * following channel
         */
        controllerItems.indexOfFirst { it is CommunityFollowingChannelSection }.also { index ->
            if (index != -1) {
                with(controllerItems[index] as CommunityFollowingChannelSection) {
                    // Header fields fall back to empty strings; isEmptyList is true only when
                    // channels is present and empty, so a missing list reads as not empty.
                    controllerItems[index] = this.copy(header = this.header.copy(
                            title = getContentsForHome?.title ?: "",
                            relatedPost = getContentsForHome?.relatedPost ?: "",
                            relatedPostUrl = getContentsForHome?.relatedPostUrl ?: "",
                            viewMore = getContentsForHome?.viewMore ?: "",
                            viewMoreUrl = getContentsForHome?.viewMoreUrl ?: "",
                            isEmptyList = getContentsForHome?.channels?.isEmpty() ?: false
                    ),
                            channelItems = if (getContentsForHome?.channels != null) {
                                // Item ids follow list position, e.g.
                                // community_following_channel_0, then _1; missing ids and counts
                                // become -1, and the image is the first profile_image entry's
                                // path, or empty.
                                getContentsForHome.channels.mapIndexed { i, channel ->
                                    CommunityFollowingChannelItem(
                                            "community_following_channel_$i",
                                            channel.communityChannelId ?: -1,
                                            channel.communityChannelName ?: "",
                                            channel.communityChannelDesc ?: "",
                                            channel.isHasNewPost ?: false,
                                            channel.isAllowFollow ?: false,
                                            channel.postCountTotal ?: -1,
                                            channel.followCountTotal ?: -1,
                                            channel.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath
                                                    ?: "",
                                            "channel",
                                            channel.trackingObject,
                                            18149,
                                            viewModel.getTrackingProperties("community"),
                                            "channel",
                                            channel.trackingObject
                                    )
                                }
                            } else {
                                // A null channels list leaves the section with no items.
                                emptyList()
                            }
                    )
                }
            }
        }


        val tabControllerItemsMap = viewModel.viewState().controllerItemsMap.toMutableMap()
        // The rebuilt list replaces only the entry for the view model's current editor tab; other
        // tabs keep their lists.
        tabControllerItemsMap[viewModel.editorTab] = controllerItems
        // Loading ends, and the dialog, list and map are replaced together; every other field
        // comes from the current view state.
        return viewModel.viewState().copy(isLoading = false, contentDialog = dialog, controllerItems = controllerItems, controllerItemsMap = tabControllerItemsMap)
    }

}
