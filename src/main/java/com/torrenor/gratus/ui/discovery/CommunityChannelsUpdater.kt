/*
 * Merges the recommended community channels from a home-contents response into the discovery view
 * state the model currently holds. invoke checks the request id and whether any channel came back.
 * It then reads the latest state from the model's view-state live data, finds the
 * recommend-channel section in controllerItems, appends one item per channel and refreshes the
 * section's counters. The rebuilt list goes to controllerItems and to the editorTab entry of
 * controllerItemsMap, so both hold the same list. invoke only returns the new state and never sets
 * it on the live data, which must already hold a value.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetContentsForHomeResponse

/**
 * requestId decides which branch invoke takes and is copied into every built item and its button
 * as appPageSectionId. model supplies the current view state and the "community" tracking
 * properties; it is read on every call, not captured once.
 */
internal class CommunityChannelsUpdater(private val requestId: Int,
                               private val model: DiscoveryViewModel) :
        Function1<GetContentsForHomeResponse, DiscoveryViewState> {
    /**
     * There are three outcomes. A different request id returns the current state with only
     * isLoading cleared, so an existing errorMessage survives. A matching id with no channels
     * clears both isLoading and errorMessage. A matching id with channels also rebuilds the
     * recommend-channel section.
     */
    override fun invoke(it: GetContentsForHomeResponse): DiscoveryViewState =
            // only this request id carries the recommended community channels
            if (requestId == 42138)
                /**
                 * firstOrNull() != null is false for a null or empty channel list, so such a
                 * response keeps the section, including its counters and items, exactly as it was.
                 */
                if (it.responseResult?.getContentsForHome?.channels?.firstOrNull() != null)
                    (with(model) {
                        // The state is read when invoke runs, so items appended by earlier
                        // responses are kept and extended rather than replaced. The !! throws a
                        // NullPointerException if the live data has no value yet. Both
                        // controllerItems and the section's channelItems are copied with
                        // toMutableList, so the previous state's lists are not changed in place.
                        viewStateLiveData().value!!
                                .let { previousState ->
                                    previousState.controllerItems.toMutableList()
                                            .apply {
                                                // Only the first CommunityRecommendChannelSection is
                                                // updated. If the list has none, indexOfFirst gives
                                                // -1 and nothing is appended, yet the returned state
                                                // still clears isLoading and errorMessage and
                                                // replaces the editorTab entry with the copied list.
                                                indexOfFirst { item -> item is DiscoveryControllerItem.CommunityRecommendChannelSection }
                                                        .let { index ->
                                                            if (index != -1) {
                                                                // The cast cannot fail, because index came from an
                                                                // is-check on this same list and nothing has changed
                                                                // it since.
                                                                val section = this[index] as DiscoveryControllerItem.CommunityRecommendChannelSection
                                                                // Only the first channel's postCount is read; a null
                                                                // count becomes 0, and the value feeds both
                                                                // bloggerCount and hasMore. For example, channels
                                                                // with postCounts 5 and 9 give bloggerCount 5. In
                                                                // the apply block below, size is the section's item
                                                                // count before addAll, since the mapped list is
                                                                // fully built before it is added. With 3 existing
                                                                // items and 2 channels, the new ids therefore end in
                                                                // 3 and 4.
                                                                val postCount = it.responseResult!!.getContentsForHome!!.channels!!.firstOrNull()?.postCount ?: 0

                                                                // update channel item list
                                                                section.channelItems.toMutableList()
                                                                        .apply {
                                                                            // The new items are appended after the section's
                                                                            // existing ones, so each matching response grows the
                                                                            // list. Ids continue from the number of items already
                                                                            // in the section, so they stay unique within it.
                                                                            // Missing numbers
                                                                            // become -1, strings become "" and flags become
                                                                            // false. The image is the first multimedia entry
                                                                            // named "profile_image". A followed channel gets the
                                                                            // theme colour, the gradient semicircle background
                                                                            // and the "unfollow" tracking action. Otherwise it
                                                                            // gets white, the other background and "follow".
                                                                            addAll(it.responseResult!!.getContentsForHome!!.channels!!
                                                                                    .mapIndexed { index: Int, recommendChannelItem: GetContentsForHomeResponse.CommunityChannel ->
                                                                                        DiscoveryControllerItem.CommunityRecommendChannelItem(
                                                                                                id = "community_recommend_channel_${size + index}",
                                                                                                communityChannelId = recommendChannelItem.communityChannelId
                                                                                                        ?: -1,
                                                                                                communityChannelName = recommendChannelItem.communityChannelName
                                                                                                        ?: "",
                                                                                                communityChannelDesc = recommendChannelItem.communityChannelDesc
                                                                                                        ?: "",
                                                                                                isAllowFollow = recommendChannelItem.isAllowFollow
                                                                                                        ?: false,
                                                                                                postCountTotal = recommendChannelItem.postCountTotal
                                                                                                        ?: -1,
                                                                                                followCountTotal = recommendChannelItem.followCountTotal
                                                                                                        ?: -1,
                                                                                                url = recommendChannelItem.multimediaList
                                                                                                        ?.find { it?.multimediaName == "profile_image" }
                                                                                                        ?.filePath
                                                                                                        ?: "",
                                                                                                btnAction = DiscoveryControllerItem.BtnAction(
                                                                                                        isEnabled = recommendChannelItem.buttonAction?.isEnabled
                                                                                                                ?: false,
                                                                                                        isShow = recommendChannelItem.buttonAction?.isShow
                                                                                                                ?: false,
                                                                                                        isFollowed = recommendChannelItem.buttonAction?.isFollowed
                                                                                                                ?: false,
                                                                                                        url = recommendChannelItem.buttonAction?.url
                                                                                                                ?: "",
                                                                                                        communityChannelId = recommendChannelItem.buttonAction?.communityChannelId
                                                                                                                ?: -1,
                                                                                                        editorName = recommendChannelItem.communityChannelName
                                                                                                                ?: "",
                                                                                                        btnText = recommendChannelItem.buttonAction?.buttonName
                                                                                                                ?: "",
                                                                                                        textColorRes = if (recommendChannelItem.buttonAction?.isFollowed == true) R.color.theme else R.color.white,
                                                                                                        backgroundRes = if (recommendChannelItem.buttonAction?.isFollowed == true) R.drawable.shape_gradient_semicircle_button else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                                                                                        clickAction = if (recommendChannelItem.buttonAction?.isFollowed == true) "unfollow" else "follow",
                                                                                                        clickTrackingObject = recommendChannelItem.buttonAction?.trackingObject,
                                                                                                        appPageSectionId = requestId,
                                                                                                        trackingProperties = model.getTrackingProperties("community")
                                                                                                ),
                                                                                                clickAction = "channel",
                                                                                                clickTrackingObject = recommendChannelItem.trackingObject,
                                                                                                appPageSectionId = requestId,
                                                                                                trackingProperties = model.getTrackingProperties("community"),
                                                                                                impressionAction = "channel",
                                                                                                impressionTrackingObject = recommendChannelItem.trackingObject
                                                                                        )
                                                                                    }
                                                                            )
                                                                        }
                                                                        .also { updatedItems ->
                                                                            val criteriaCountSelected =
                                                                                    it.responseResult!!.getContentsForHome!!.criteriaSummary?.criteriaCountSelected ?: 0
                                                                            // hasMore is true only when that first channel
                                                                            // reports at least one post. A postCount of 0 or a
                                                                            // missing one gives false, and 1 or more gives true.
                                                                            val hasPost = postCount > 0
                                                                            val noRecommendedChannels =
                                                                                    it.responseResult!!.getContentsForHome!!.channels.isNullOrEmpty()
                                                                            val noFollowedChannels =
                                                                                    it.responseResult!!.getContentsForHome!!.channels.isNullOrEmpty()
                                                                            val actionText = if (it.responseResult!!.getContentsForHome!!.channels.isNullOrEmpty()) R.string.community_to_end else R.string.community_loading

                                                                            // The section is replaced at the same index by a
                                                                            // data-class copy, so the fields not listed here
                                                                            // keep their previous values and the order of
                                                                            // controllerItems is unchanged.
                                                                            this[index] = section
                                                                                    .copy(
                                                                                            channelItems = updatedItems,
                                                                                            bloggerCount = postCount,
                                                                                            criteriaCount = criteriaCountSelected,
                                                                                            hasMore = hasPost,
                                                                                            isShowBottomBackToTop = noFollowedChannels,
                                                                                            isShowBottomLoading = noRecommendedChannels,
                                                                                            bottomTextResId = actionText
                                                                                    )
                                                                        }
                                                            }
                                                        }
                                            }

                                            .let { updatedItem ->
                                                previousState.copy(isLoading = false,
                                                        controllerItems = updatedItem,
                                                        errorMessage = null,
                                                        controllerItemsMap = previousState.controllerItemsMap
                                                                .toMutableMap()
                                                                .apply {
                                                                    // The same list object is stored under editorTab,
                                                                    // overwriting any list already there, while every
                                                                    // other tab's entry is kept. SelectedTabItemsReducer
                                                                    // rebuilds controllerItems from this map, so a
                                                                    // selected tab matching this key gets the merged
                                                                    // list.
                                                                    this[editorTab] = updatedItem
                                                                }
                                                )
                                            }
                                }
                    })
                else model.viewStateLiveData().value!!.copy(isLoading = false, errorMessage = null)
            else model.viewStateLiveData().value!!.copy(isLoading = false)
}
