/*
 * Merges a home-contents response carrying recommended channels into the current community post
 * list view state. Each run reads the state from the view model's LiveData, appends the response's
 * channels to the first recommend-channel section, and returns a copied state with loading
 * cleared. Every channel becomes a channel item whose button style and click action follow its
 * followed flag. When the request id does not match or no channel comes back, only the loading
 * flag changes.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForHomeResponse

/**
 * requestId is both the gate checked in invoke and the appPageSectionId attached to every built
 * item and button.
 */
internal class ChannelsResponseMapper constructor(
    private val requestId: Int,
    private val model: CommunityPostListViewModel
) : (GetContentsForHomeResponse) -> CommunityPostListViewState {

    override fun invoke(response: GetContentsForHomeResponse): CommunityPostListViewState {
        // Any other request id skips the merge and falls through to the loading-only state at the
        // bottom.
        if (requestId == 18150) {
            // True for a null list, an empty list or a null first entry, so an empty channels list
            // leaves the items untouched.
            val channelsEmpty = response.responseResult?.getContentsForHome?.channels == null || (response.responseResult?.getContentsForHome?.channels?.firstOrNull() == null)
            if (!channelsEmpty) {
                // The LiveData must already hold a state, or the !! throws a NullPointerException;
                // the list is copied before being edited.
                val controllerItems = model.viewStateLiveData().value!!
                    .controllerItems
                    .toMutableList()

                // Only the first recommend-channel section is updated; with none present the list
                // comes back unchanged, yet the error is still cleared.
                val recommendChannelIndex = controllerItems.indexOfFirst { controllerItem -> controllerItem is CommunityPostListControllerItem.CommunityRecommendChannelSection }
                if (recommendChannelIndex != -1) {
                    val recommendChannel = controllerItems[recommendChannelIndex] as CommunityPostListControllerItem.CommunityRecommendChannelSection
                    // The first channel's postCount feeds both bloggerCount and hasMore: 12 gives
                    // hasMore true, a missing value gives 0 and hasMore false.
                    val postCount = response.responseResult?.getContentsForHome?.channels?.firstOrNull()?.postCount ?:0

                    // With 3 items already present, two new channels get ids ending _3 and _4. A
                    // followed channel gets theme-coloured text, the semicircle gradient
                    // background and an unfollow action; any other gets white text and follow.
                    controllerItems[recommendChannelIndex] = recommendChannel.copy(
                        bloggerCount = postCount,
                        criteriaCount = response.responseResult?.getContentsForHome?.criteriaSummary?.criteriaCountSelected ?: 0,
                        channelItems = recommendChannel.channelItems.toMutableList().apply {
                            // Channels are appended to the existing channelItems, not swapped in.
                            // channels is non-null because channelsEmpty excluded null. The id
                            // index continues after the existing channelItems.
                            addAll(response.responseResult?.getContentsForHome?.channels!!.mapIndexed { index, channel ->
                                CommunityPostListControllerItem.CommunityRecommendChannelItem(
                                    id = "community_recommend_channel_${recommendChannel.channelItems.size + index}",
                                    communityChannelId = channel.communityChannelId ?: -1,
                                    communityChannelName = channel.communityChannelName ?: "",
                                    communityChannelDesc = channel.communityChannelDesc ?: "",
                                    isAllowFollow = channel.isAllowFollow ?: false,
                                    postCountTotal = channel.postCountTotal ?: -1,
                                    followCountTotal = channel.followCountTotal ?: -1,
                                    url = channel.multimediaList?.find { it.multimediaName.equals("profile_image") }?.filePath ?: "",
                                    btnAction = CommunityPostListControllerItem.BtnAction(
                                        isEnabled = channel.buttonAction?.isEnabled ?: false,
                                        isShow = channel.buttonAction?.isShow ?: false,
                                        isFollowed = channel.buttonAction?.isFollowed ?: false,
                                        url = channel.buttonAction?.url ?: "",
                                        communityChannelId = channel.buttonAction?.communityChannelId ?: -1,
                                        editorName = channel.communityChannelName ?: "",
                                        btnText = channel.buttonAction?.buttonName ?: "",
                                        textColorRes = if (channel.buttonAction?.isFollowed == true) R.color.theme else R.color.white,
                                        backgroundRes = if (channel.buttonAction?.isFollowed == true) R.drawable.shape_gradient_semicircle_button else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                        clickAction = if (channel.buttonAction?.isFollowed == true) "unfollow" else "follow",
                                        clickTrackingObject = channel.buttonAction?.trackingObject,
                                        appPageSectionId = requestId,
                                        trackingProperties = model.getTrackingProperties("community")
                                    ),
                                    clickAction = "channel",
                                    trackingProperties = model.getTrackingProperties("community"),
                                    clickTrackingObject = channel.trackingObject,
                                    appPageSectionId = requestId,
                                    impressionAction = "channel",
                                    impressionTrackingObject = channel.trackingObject
                                )
                            }
                            )
                        },
                        hasMore = postCount > 0,
                        isShowBottomBackToTop = response.responseResult?.getContentsForHome?.channels.isNullOrEmpty(),
                        isShowBottomLoading = response.responseResult?.getContentsForHome?.channels.isNullOrEmpty(),
                        bottomTextResId = if (response.responseResult?.getContentsForHome?.channels.isNullOrEmpty()) R.string.community_to_end else R.string.community_loading
                    )
                }

                // The state is read from LiveData again, and the merged list also replaces the
                // controllerItemsMap entry for model.editorTab.
                return model.viewStateLiveData().value!!.copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    errorMessage = null,
                    controllerItemsMap = model.viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply { put(model.editorTab, controllerItems) }
                )
            }
        }
        // Fallback for other request ids or an empty response: items and errorMessage stay as they
        // were.
        return model.viewStateLiveData().value!!.copy(
            isLoading = false
        )
    }

}
