package com.torrenor.gratus.ui.communitypostlist

import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import com.torrenor.gratus.model.GetContentsForHomeResponse
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// This file holds one part of the CommunityPostListViewModel class: the community post list
// state updates for banner positions and tab selection, group buy button creation, deep link
// handling and the reset-and-reload flow.
// Used here, declared in other parts:
//   private fun loadPage(pageNo: Int)
//   val postTab: CommunityPostListViewState.Tab.Post
class CommunityPostListViewModel(
) : GratusViewModel<CommunityPostListViewState>() {

    companion object

    lateinit var tabs: List<CommunityPostListViewState.Tab>

    private val loadMoreLock = ReentrantLock()

    private val deepLink = MutableLiveData<Event<String>>()

    internal suspend fun handleDeepLinkFeedback(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        // Any failure from sending the event is swallowed here and is not passed on to the caller.
        runCatching {
            sendEvent(deepLink, feedback.url)
        }
    }

    /**
     * Rebuilds only the post tab's items and makes them the current list, so the post tab is
     * assumed to be the one shown. If postTab has no entry in controllerItemsMap, the result is an
     * empty list and that empty list is stored for postTab.
     */
    private fun updateBannerPositions(bannerPositions: List<Pair<Int, Int>>, activeIndex: Int): CommunityPostListViewState {
        val state = viewState()
        val postTabItems: List<CommunityPostListControllerItem> =
            state.controllerItemsMap[postTab]?.toMutableList()?.also { items ->
                items.indexOfFirst { it is CommunityPostListControllerItem.CommunityListingSection }.let { sectionIndex ->
                    if (sectionIndex != -1) {
                        (items[sectionIndex] as CommunityPostListControllerItem.CommunityListingSection).let { section ->
                            section.communityPosts.toMutableList().mapIndexed { i, controllerItem ->
                                when (controllerItem) {
                                    is CommunityPostListControllerItem.CommunityPost.CommunityPostItem -> {
                                        // Each pair is (index in communityPosts, banner position).
                                        // With [(2, 3)], the item at index 2 gets position 3 and
                                        // the others keep their current position. The index counts
                                        // every entry in the section, not only post items; if an
                                        // index appears twice, the first pair wins.
                                        val bannerPosition = bannerPositions.firstOrNull { it.first == i }?.second ?: controllerItem.bannerPosition
                                        val newBanners = controllerItem.banners.toMutableList().map { banner ->
                                            when (banner) {
                                                is NetworkVideoBanner -> {
                                                    // Only the post at activeIndex loops its video
                                                    // banners. Every other post's video banners get loop
                                                    // = false, so activeIndex = -1 stops looping
                                                    // everywhere.
                                                    banner.copy(
                                                            loop = i == activeIndex
                                                    )

                                                }

                                                else -> banner
                                            }
                                        }
                                        controllerItem.copy(banners = newBanners, bannerPosition = bannerPosition)
                                    }
                                    else -> controllerItem
                                }
                            }.also { updatedPosts ->
                                items[sectionIndex] = section.copy(communityPosts = updatedPosts)
                            }
                        }
                    }
                }
            } ?: emptyList()

        return state.copy(
            controllerItems = postTabItems,
            controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                put(postTab, postTabItems.toMutableList())
            }
        )

    }

    private fun resetAndReload(){
        // The page reset and the first-page load run under one lock, so no other holder of
        // loadMoreLock can run between them.
        loadMoreLock.withLock {
            viewState.value = viewState().copy(pageNo = 1)
            loadPage(viewState().pageNo)
        }
    }

    private fun GetContentsForHomeResponse.ItemTypeGroupBuy.Button?.toGroupBuyButton(
        action: String?,
        shareTitle: String?,
        shareMessage: String?,
        shareUrl: String?,
        shareImageUrl: String?
    ): CommunityPostListControllerItem.GroupBuyButton {
        // A null button, a disabled button, or one that is neither share nor redirect gives None.
        // Share is checked before redirect, so a button flagged as both becomes Share.
        return if (this != null) {
            // A null isEnable does not make None here; Share and Redirect then get enabled =
            // false.
            if (isEnable == false) {
                CommunityPostListControllerItem.GroupBuyButton.None(buttonName ?: "")
            } else if (isShareButton == true) {
                CommunityPostListControllerItem.GroupBuyButton.Share(
                    buttonName ?: "",
                    isEnable == true,
                    shareTitle,
                    shareMessage,
                    shareUrl,
                    shareImageUrl,
                    action,
                    trackingObject,
                    16341,
                    getTrackingProperties("group_buy")
                )
            } else if (isRedirectButton == true) {
                CommunityPostListControllerItem.GroupBuyButton.Redirect(
                    buttonName ?: "",
                    redirectUrl ?: "",
                    isEnable == true,
                    action,
                    trackingObject,
                    16341,
                    getTrackingProperties("group_buy")
                )
            } else {
                CommunityPostListControllerItem.GroupBuyButton.None(buttonName ?: "")
            }
        } else {
            CommunityPostListControllerItem.GroupBuyButton.None("")
        }
    }

    // Marks only the tab with the same id as the given tab as selected.
    private fun updateSelectedTab(selectedTab: CommunityPostListViewState.Tab): CommunityPostListViewState {
        val state = viewState()
        return state.copy(
            tabs = state.tabs.map { tab ->
                when (tab) {
                    is CommunityPostListViewState.Tab.Post -> tab.copy(isSelected = tab.id == selectedTab.id)
                    is CommunityPostListViewState.Tab.Editor -> tab.copy(isSelected = tab.id == selectedTab.id)
                }
            }
        )
    }
}
