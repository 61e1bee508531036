package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Holds one list of controller items per tab in controllerItemsMap; controllerItems mirrors the
 * list of whichever tab was written last.
 */
class CommunityPostListViewModel(
    internal val homeRepository: HomeRepository
) : GratusViewModel<CommunityPostListViewState>() {

    companion object

    private val compositeDisposable = CompositeDisposable()

    /**
     * Re-fetches one content by id and swaps it into the post tab's listing section. The request
     * starts 2000 ms after subscribe, and the state is read only when the response arrives, on the
     * main thread.
     */
    fun updatePost(contentId: Int) {
        compositeDisposable += homeRepository.getContentsForHome(
            appSectionId = 15010,
            requestSource = 16546,
            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            clientAppSectionVersionId = "EMPTY_APP_PAGE_SECTION_VERSION",
            clientApplicationVersionId = getApplication<Application>().getVersionName(),
            contentId = contentId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { getContentsResponse ->
                val mockUpPostList = viewState().controllerItemsMap[postTab]?.toMutableList() ?: emptyList<CommunityPostListControllerItem>().toMutableList()
                // Without a listing section, the post tab's list is stored back unchanged.
                val communitySectionIndex = mockUpPostList.indexOfFirst { it is CommunityPostListControllerItem.CommunityListingSection }
                if (communitySectionIndex != -1) {
                    val listingSection = mockUpPostList[communitySectionIndex] as CommunityPostListControllerItem.CommunityListingSection
                    val communityPostList = listingSection.communityPosts.toMutableList()

                    val postIndex = communityPostList.indexOfFirst { it is CommunityPostListControllerItem.CommunityPost.CommunityPostItem && it.contentId == contentId }
                    if (postIndex != -1) {
                        // Only the first converted post is used; an empty or missing response
                        // keeps the existing item.
                        val updatedPost = getContentsResponse.responseResult?.getContentsForHome?.contents.toCommunityPosts().firstOrNull() ?: communityPostList[postIndex]
                        // If the converted item is not a CommunityPostItem, the cast throws and
                        // onErrorReturn keeps the current state.
                        communityPostList[postIndex] = updatedPost as CommunityPostListControllerItem.CommunityPost.CommunityPostItem
                    }
                    mockUpPostList[communitySectionIndex] = listingSection.copy(communityPosts = communityPostList)
                }

                // The map is copied so the previous state object is not modified in place.
                val mutableControllerItemsMap = viewState().controllerItemsMap.toMutableMap()
                mutableControllerItemsMap[postTab] = mockUpPostList.toMutableList()

                viewState().copy(
                    controllerItems = mockUpPostList,
                    controllerItemsMap = mutableControllerItemsMap
                )
            }
            .delaySubscription(2000, TimeUnit.MILLISECONDS)
            .onErrorReturn {
                // Any failure is logged and the current state re-emitted, so the list stays as it
                // was.
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun updateSearch(
        searchText: String,
        selectedCampaigns: List<Int>,
        selectedJtbds: List<Int>,
        selectedBrandAll: List<Int>,
        selectedBrandProduct: List<Int>,
        selectedBrandTreatment: List<Int>
    ) {
        // create new search items
        val mutableCommunityControllerItems =
            viewState().controllerItems.toMutableList()
        val communityFilterSectionIndex = mutableCommunityControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityFilterSortingSection }
        if (communityFilterSectionIndex != -1) {
            val communityFilterSortingSection = mutableCommunityControllerItems[communityFilterSectionIndex] as
                    CommunityPostListControllerItem.CommunityFilterSortingSection
            // A tag is selected only if its tagId is in the matching list, so every other tag is
            // deselected; e.g. tags 1,2,3 with selectedCampaigns [2] leave only 2 selected.
            val updatedCampaignTags = communityFilterSortingSection.campaignTags.toMutableList().map { tagItem(tagItem = it, isSelected = selectedCampaigns.contains(it.tagId)) }
            val updatedJtbdTags = communityFilterSortingSection.jtbdTags.toMutableList().map { tagItem(tagItem = it, isSelected = selectedJtbds.contains(it.tagId)) }
            val updatedBrandAllTags = communityFilterSortingSection.brandAllTags.toMutableList().map { tagItem(tagItem = it, isSelected = selectedBrandAll.contains(it.tagId)) }
            val updatedBrandProductTags = communityFilterSortingSection.brandProductTags.toMutableList().map { tagItem(tagItem = it, isSelected = selectedBrandProduct.contains(it.tagId)) }
            val updatedBrandTreatmentTags = communityFilterSortingSection.brandTreatmentTags.toMutableList().map { tagItem(tagItem = it, isSelected = selectedBrandTreatment.contains(it.tagId)) }
            val updated =
                communityFilterSortingSection.copy(
                    campaignTags = updatedCampaignTags,
                    jtbdTags = updatedJtbdTags,
                    brandAllTags = updatedBrandAllTags,
                    brandProductTags = updatedBrandProductTags,
                    brandTreatmentTags = updatedBrandTreatmentTags,
                    searchText = searchText
                )
            mutableCommunityControllerItems[communityFilterSectionIndex] = updated
        }

        // Update View State
        viewState.value =
            viewState().copy(
                controllerItems = mutableCommunityControllerItems,
                controllerItemsMap =
                viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                    // The filtered list replaces the post tab's entry.
                    this[postTab] = mutableCommunityControllerItems
                }
            )

        // Runs only after the new filter state has been published.
        resetAndReload()
    }

    /**
     * Unlike updateSearch, this writes the editor tab's entry and does not reload.
     */
    fun updateSearchText(searchText: String) {
        // update the search text of the search item
        val mutableEditorControllerItems =
            viewState().controllerItems.toMutableList()

        val searchIndex = mutableEditorControllerItems.indexOfFirst { it is CommunityPostListControllerItem.Search }
        if (searchIndex != -1) {
            val search = mutableEditorControllerItems[searchIndex] as CommunityPostListControllerItem.Search
            mutableEditorControllerItems[searchIndex] = search.copy(searchText = searchText)
        }

        // Update View State
        viewState.value =
            viewState().copy(
                controllerItems = mutableEditorControllerItems,
                controllerItemsMap =
                viewState().controllerItemsMap.toMutableMap().apply {
                    this[editorTab] = mutableEditorControllerItems
                }
            )
    }
}
