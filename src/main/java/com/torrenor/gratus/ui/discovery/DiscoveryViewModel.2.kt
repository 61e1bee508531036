package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import com.torrenor.gratus.model.GetContentsForHomeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

class DiscoveryViewModel : GratusViewModel<DiscoveryViewState>() {

    lateinit var tabs: List<DiscoveryViewState.Tab>

    // Applies the given banner positions to the community posts of the post tab and
    // marks the video banners of the post at autoPlayIndex for playback.
    private fun updateCommunityBannerPositions(
        bannerPositions: List<Pair<Int, Int>>,
        autoPlayIndex: Int
    ): DiscoveryViewState {
        val state = viewState()
        val postTabItems = state.controllerItemsMap[postTab]?.toMutableList()?.also { updatedTabItems ->
            val communityListingIndex =
                updatedTabItems.indexOfFirst { it is DiscoveryControllerItem.CommunityListingSection }
            if (communityListingIndex != -1) {
                val communityListingItem =
                    updatedTabItems[communityListingIndex] as DiscoveryControllerItem.CommunityListingSection
                val updatedCommunityPosts = communityListingItem.communityPosts.toMutableList()
                    .mapIndexed { postIndex, communityPost ->
                        if (communityPost is DiscoveryControllerItem.CommunityPost.CommunityPostItem) {
                            val bannerPosition =
                                bannerPositions.firstOrNull { it.first == postIndex }?.second
                                    ?: communityPost.bannerPosition
                            communityPost.copy(
                                bannerPosition = bannerPosition,
                                banners = communityPost.banners.toMutableList().map { banner ->
                                    if (banner is NetworkVideoBanner) {
                                        // Every video banner is rewritten, so only the post at
                                        // autoPlayIndex plays; an index matching no post turns all
                                        // playback off.
                                        banner.copy(autoPlay = postIndex == autoPlayIndex)
                                    } else banner
                                }
                            )
                        } else communityPost
                    }
                updatedTabItems[communityListingIndex] =
                    communityListingItem.copy(communityPosts = updatedCommunityPosts)
            }
        } ?: emptyList()
        val updatedControllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
            // Stored as its own copy so the map entry and controllerItems are separate lists.
            put(postTab, postTabItems.toMutableList())
        }
        return state.copy(
            controllerItems = postTabItems,
            controllerItemsMap = updatedControllerItemsMap
        )
    }

    // Goes back to the first page and loads the contents of the given section.
    private fun resetPagingAndLoad(appPageSectionId: Int) {
        // pageNo must be reset before loading, since loadContents reads it back from the live
        // value; both reads throw if no state has been set yet.
        viewState.value = viewStateLiveData().value!!.copy(pageNo = 1)
        loadContents(viewStateLiveData().value!!.pageNo, appPageSectionId)
    }

    private fun GetContentsForHomeResponse.ItemTypeGroupBuy.Button?.buildGroupBuyButton(
        action: String,
        shareTitle: String,
        shareMessage: String,
        shareUrl: String,
        shareImageUrl: String
    ): DiscoveryControllerItem.GroupBuyButton {
        return this?.let {
            // Order matters: a disabled button is always None, even if it is also a share or
            // redirect button, and share wins over redirect.
            when {
                it.isEnable == false -> DiscoveryControllerItem.GroupBuyButton.None(
                    it.buttonName.orEmpty()
                )

                it.isShareButton == true -> DiscoveryControllerItem.GroupBuyButton.Share(
                    it.buttonName.orEmpty(),
                    it.isEnable == true,
                    shareTitle,
                    shareMessage,
                    shareUrl,
                    shareImageUrl,
                    action,
                    it.trackingObject,
                    40101,
                    getTrackingProperties("group_buy")
                )

                it.isRedirectButton == true -> DiscoveryControllerItem.GroupBuyButton.Redirect(
                    it.buttonName.orEmpty(),
                    it.redirectUrl.orEmpty(),
                    it.isEnable == true,
                    action,
                    it.trackingObject,
                    40101,
                    getTrackingProperties("group_buy")
                )

                else -> DiscoveryControllerItem.GroupBuyButton.None(
                    it.buttonName.orEmpty()
                )
            }
        } ?: DiscoveryControllerItem.GroupBuyButton.None("")
    }

    // Selecting the "all" tag selects only it; any other tag toggles, and "all" stays
    // selected only while no other tag is.
    private fun List<DiscoveryControllerItem.CommunityJtbdItem>.selectJtbdTag(
        tagIdSelectedClicked: Int,
        tagAllId: Int
    ): List<DiscoveryControllerItem.CommunityJtbdItem> {

        return if (tagIdSelectedClicked == tagAllId) {
            map {
                // Every item gets "jtbd_select" as its action, and every other tag is shown dimmed
                // and unselected.
                it.copy(
                    isTagSelected = it.tagId == tagAllId,
                    action = "jtbd_select",
                    imageUrlValue = if (it.tagId == tagAllId) it.imageUrlValue else it.imageUrlValueDim,
                    style = if (it.tagId == tagAllId) {
                        R.style.TextAppearance_Title_Small_Theme
                    } else {
                        R.style.TextAppearance_Title_Small
                    }
                )
            }
        } else {
            var updatedList = toMutableList()
            val indexOfItemSelectedClicked = updatedList.indexOfFirst {
                it is DiscoveryControllerItem.CommunityJtbdItem && it.tagId == tagIdSelectedClicked
            }
            // An id not found in the list leaves every tag as it was, but "all" is still
            // recomputed below.
            if (indexOfItemSelectedClicked != -1) {
                val clickedCommunityJtbdItem =
                    updatedList[indexOfItemSelectedClicked] as DiscoveryControllerItem.CommunityJtbdItem
                val isTaggedSelected = !clickedCommunityJtbdItem.isTagSelected

                updatedList[indexOfItemSelectedClicked] = clickedCommunityJtbdItem.copy(
                    isTagSelected = isTaggedSelected,
                    action = if (isTaggedSelected) "jtbd_unselect" else "jtbd_select",
                    imageUrlValue = if (isTaggedSelected) clickedCommunityJtbdItem.imageUrlValue else clickedCommunityJtbdItem.imageUrlValueDim,
                    style = if (isTaggedSelected) {
                        R.style.TextAppearance_Title_Small_Theme
                    } else {
                        R.style.TextAppearance_Title_Small
                    }
                )
            }

            val indexOfItemAll = updatedList.indexOfFirst {
                it is DiscoveryControllerItem.CommunityJtbdItem && it.tagId == tagAllId
            }
            if (indexOfItemAll != -1)
                updatedList[indexOfItemAll].run {
                    val communityJtbdItem = updatedList[indexOfItemAll] as DiscoveryControllerItem.CommunityJtbdItem
                    // Unselecting the last other tag therefore selects "all" again, and selecting
                    // any tag clears it.
                    val isTaggedSelected = !updatedList
                        .filterIsInstance<DiscoveryControllerItem.CommunityJtbdItem>()
                        .any { it.tagId != tagAllId && it.isTagSelected }
                    updatedList[indexOfItemAll] = communityJtbdItem.copy(
                        isTagSelected = isTaggedSelected,
                        action = if (isTaggedSelected) "jtbd_unselect" else "jtbd_select",
                        imageUrlValue = if (isTaggedSelected) communityJtbdItem.imageUrlValue else communityJtbdItem.imageUrlValueDim,
                        style = if (isTaggedSelected) {
                            R.style.TextAppearance_Title_Small_Theme
                        } else {
                            R.style.TextAppearance_Title_Small
                        }
                    )
                }

            return updatedList
        }
    }

    // Marks only the tab with the id of selectedTab as selected.
    private fun applySelectedTab(
        selectedTab: DiscoveryViewState.Tab
    ): DiscoveryViewState {
        val state = viewState()
        // Tabs are matched by id, not by the instance passed in.
        return state.copy(tabs = state.tabs.map { tab ->
            when (tab) {
                is DiscoveryViewState.Tab.Post -> tab.copy(isSelected = tab.id == selectedTab.id)
                is DiscoveryViewState.Tab.Editor -> tab.copy(isSelected = tab.id == selectedTab.id)
            }
        })
    }

    // Shows the controller items of the selected post tab.
    private fun mapSelectedTabItems(
        viewStates: Observable<DiscoveryViewState>
    ): ObservableSource<DiscoveryViewState> = viewStates.map { state ->
        val selectedTab = state.tabs.first { it.isSelected && it is DiscoveryViewState.Tab.Post }
        // The lookup uses the selected tab object as the map key; a tab with no entry shows an
        // empty list.
        val selectedTabItems = state.controllerItemsMap[selectedTab]
        state.copy(
            controllerItems = selectedTabItems ?: mutableListOf()
        )
    }
}
