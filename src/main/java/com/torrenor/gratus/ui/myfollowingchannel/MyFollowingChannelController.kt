/*
 * Turns a list of channel page items into Epoxy models and reports user actions through relays
 * owned by this controller. A retry item becomes one retry row, and a recommend-channel section
 * becomes a header followed by one row per channel, while the other item types build nothing.
 * Click listeners push values into the relays, and visibility callbacks feed the tracking enter
 * and leave relays and ask for the next page once a section's last row is shown.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import android.view.View
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.communityRecommendChannelHeaderView as communityRecommendChannelHeader
import com.torrenor.gratus.epoxy.communityRecommendChannelView as communityRecommendChannel
import com.torrenor.gratus.epoxy.retryView as retry

class MyFollowingChannelController : GratusController<List<MyFollowingChannelControllerItem>>() {
    /**
     * Each relay is built on first access by its supplier's invoke, and the lazy delegate then
     * keeps that one relay for this controller's lifetime, so each controller has its own relays.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy(BtnRetryClickRelaySupplier.instance)
    val btnSortRelay: PublishRelay<Triple<View, List<MyFollowingChannelControllerItem.CommunitySortingItem>, Int>> by lazy(
        BtnSortRelaySupplier.instance
    )
    val actionButtonClickRelay: PublishRelay<MyFollowingChannelControllerItem.BtnAction> by lazy(
        ActionButtonClickRelaySupplier.instance
    )
    val loadMoreRelay: PublishRelay<Int> by lazy(LoadMoreRelaySupplier.instance)
    val btnFollowClickRelay: PublishRelay<Pair<Int, Boolean>> by lazy(BtnFollowClickRelaySupplier.instance)
    val profileClickRelay: PublishRelay<Int> by lazy(ProfileClickRelaySupplier.instance)
    val bloggerClickRelay: PublishRelay<Int> by lazy(BloggerClickRelaySupplier.instance)

    override fun buildModels(data: List<MyFollowingChannelControllerItem>?) {
        // The list is copied before iterating, so models are built from a snapshot, and a null
        // list builds nothing.
        data?.toList().orEmpty().forEach { item ->
            when (item) {
                is MyFollowingChannelControllerItem.RetryItem -> {
                    retry {
                        id("retry")
                        // Every tap emits Unit, so subscribers learn only that a retry was
                        // requested.
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }
                }
                is MyFollowingChannelControllerItem.CommunityRecommendChannelSection -> {
                    communityRecommendChannelHeader {
                        id("community_my_following_channel_header_view")
                        title(item.header.title)
                        sortingVisibility(item.header.sortingVisibility)
                        // The sort tap sends the clicked view, the section's sort options and its
                        // section id, and -1 is sent when that id is null, e.g. a section without
                        // appPageSectionId sends Triple(view, sortings, -1).
                        sortingKeyedOnClickListener(KeyedListener.create(item, View.OnClickListener { view ->
                            btnSortRelay.accept(Triple(view, item.sortings, item.appPageSectionId ?: -1))
                        }))
                        styleBuilder { builder ->
                            builder.paddingTopRes(R.dimen.padding_24)
                                .paddingBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .backgroundRes(R.color.white)
                        }
                        // Only VISIBLE and INVISIBLE are handled, and any other visibility state
                        // emits nothing.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                            }
                        }
                    }
                    item.channelItems.forEachIndexed { i, channelItem ->
                        communityRecommendChannel {
                            // Appending the index keeps ids distinct even when a channel id
                            // repeats, e.g. channel 7 at rows 0 and 3 gives
                            // recommend_channel_item_7_0 and recommend_channel_item_7_3.
                            id("recommend_channel_item_${channelItem.communityChannelId}_$i")
                            // The row index is stored in the model so that the visibility callback
                            // can tell whether this is the section's last row.
                            position(i)
                            avatarUrl(channelItem.url)
                            editorName(channelItem.communityChannelName)
                            followBtnText(channelItem.btnAction.btnText)
                            followBtnTextColorRes(channelItem.btnAction.textColorRes)
                            followBtnImageResource(channelItem.btnAction.backgroundRes)
                            redDotVisibility(channelItem.hasNewPost)
                            // A row tap reports the channel item to tracking first and then sends
                            // its communityChannelId on the blogger relay.
                            keyedOnClickListener(KeyedListener.create(channelItem, View.OnClickListener { view ->
                                trackingSubjectClickRelay.accept(channelItem)
                                bloggerClickRelay.accept(channelItem.communityChannelId)
                            }))
                            // The follow button reports its btnAction to tracking and then emits
                            // that same btnAction on actionButtonClickRelay.
                            btnFollowKeyedOnClickListener(KeyedListener.create(channelItem.btnAction, View.OnClickListener { view ->
                                trackingSubjectClickRelay.accept(channelItem.btnAction)
                                actionButtonClickRelay.accept(channelItem.btnAction)
                            }))
                            styleBuilder { builder ->
                                builder.paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .backgroundRes(R.color.white)
                            }.onVisibilityStateChanged { model, view, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(channelItem)
                                        // Request the next page when the last channel of the section becomes visible
                                        if (model.position().toInt() + 1 == item.channelItems.size) {
                                            // This uses the row's own appPageSectionId, not the
                                            // section's: with 10 rows, position 9 gives 9 + 1 ==
                                            // 10 and emits the id, and a null id emits nothing.
                                            channelItem.appPageSectionId?.let { loadMoreRelay.accept(it) }
                                        }
                                    }
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(channelItem)
                                }
                            }
                        }
                    }
                }
                is MyFollowingChannelControllerItem.CommunityMyFollowingChannelSection -> {
                    // No models are built for this item type
                }
                is MyFollowingChannelControllerItem.CommunityRecommendChannelHeader -> {
                    // No models are built for this item type
                }
            }
        }
    }
}
