package com.torrenor.gratus.ui.discovery

import android.app.Application
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DiscoveryViewModel : GratusViewModel<DiscoveryViewState>() {
    internal val homeRepository: HomeRepository
    private val apiExceptionHelper: ApiExceptionHelperV2

    private val disposables: CompositeDisposable
    private val stateTransformer: ObservableTransformer<DiscoveryViewState, DiscoveryViewState>
    lateinit var editorTab: DiscoveryViewState.Tab.Editor
    lateinit var postTab: DiscoveryViewState.Tab.Post
    lateinit var tabs: List<DiscoveryViewState.Tab>

    fun selectTab(selectedTab: DiscoveryViewState.Tab) {
        Observable.fromCallable { applySelectedTab(selectedTab) }
            .compose(stateTransformer)
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // A failure keeps the current state and adds a readable error message, unlike
                // showListingStyle, which shows no error.
                viewState().copy(error = apiExceptionHelper.getErrorMessage(throwable))
            }
            .subscribe { state ->
                viewState.value = state
            }
            .let { disposable -> disposables += disposable }
    }

    fun setArticleTag(tagId: Int, subTagId: Int) {
        // Throws if no view state has been published yet.
        val newControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

        // find out the filter sorting section
        val filterSortingSectionPosition = newControllerItems.indexOfFirst { item ->
            item is DiscoveryControllerItem.CommunityFilterSortingSection
        }

        // Without a filter sorting section, the items are republished as they are and the reload
        // still happens.
        if (filterSortingSectionPosition != -1) {
            // update the controller items's tags
            val filterSortingSection = newControllerItems[filterSortingSectionPosition] as DiscoveryControllerItem.CommunityFilterSortingSection

            val updateArticleTags = filterSortingSection.articleTags.toMutableList().map { tag ->
                tag.updateCommunityTag(tag.tagId == tagId, subTagId)
            }

            // Changing the tag also clears the search keyword. setSort keeps it.
            val newFilterSortingSection = filterSortingSection.copy(articleTags = updateArticleTags, searchKeyword = null)

            // update the filter sorting section's tags after set tag
            newControllerItems[filterSortingSectionPosition] = newFilterSortingSection
        }

        // update the live data's view state
        viewState.value = viewStateLiveData().value!!.copy(
            controllerItems = newControllerItems,
            controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap
                .toMutableMap()
                .also {
                    // The current items are stored under the post tab, whichever tab is shown, so
                    // this assumes the post tab is the one displayed.
                    it[postTab] = newControllerItems
                }
        )

        resetPagingAndLoad(40115)
    }

    fun setSort(filterId: Int) {
        val newControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

        val filterSortingSectionPosition = newControllerItems.indexOfFirst {
            it is DiscoveryControllerItem.CommunityFilterSortingSection
        }

        if (filterSortingSectionPosition != -1) {
            val filterSortingSection = newControllerItems[filterSortingSectionPosition] as DiscoveryControllerItem.CommunityFilterSortingSection
            // Exactly the sorting with a matching filterId is selected. If no sorting matches,
            // none stays selected.
            val updateSortings = filterSortingSection.sortings.map { sorting ->
                sorting.copy(isSelected = sorting.filterId == filterId)
            }

            val newFilterSortingSection = filterSortingSection.copy(sortings = updateSortings)
            newControllerItems[filterSortingSectionPosition] = newFilterSortingSection
        }

        viewState.value = viewStateLiveData().value!!.copy(
            controllerItems = newControllerItems,
            controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap
                .toMutableMap()
                .also {
                    // As in setArticleTag, the current items are stored under the post tab.
                    it[postTab] = newControllerItems
                }
        )

        resetPagingAndLoad(40115)
    }

    fun showListingStyle(isListingStyle: Boolean) {
        Observable.fromCallable { updateCommunityListingState(isListingStyle) }
            .compose(stateTransformer)
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // On failure the current state is republished without an error message.
                viewState()
            }
            .subscribe { state ->
                viewState.value = state
            }
            .let { disposable -> disposables += disposable }
    }

    fun sortTrendingBloggerList(filterId: Int) {
        val newControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

        val trendingBloggersPosition = newControllerItems.indexOfFirst {
            it is DiscoveryControllerItem.CommunityRecommendChannelSection
        }

        if (trendingBloggersPosition != -1) {
            val trendingBloggers = newControllerItems[trendingBloggersPosition] as DiscoveryControllerItem.CommunityRecommendChannelSection
            // Same rule as setSort: only the matching sorting is selected.
            val updateSortings = trendingBloggers.sortings.map { sorting ->
                sorting.copy(isSelected = sorting.filterId == filterId)
            }

            val newTrendingBloggers = trendingBloggers.copy(sortings = updateSortings)
            newControllerItems[trendingBloggersPosition] = newTrendingBloggers
        }

        viewState.value = viewStateLiveData().value!!.copy(
            controllerItems = newControllerItems,
            controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap
                .toMutableMap()
                .also {
                    // These items are stored under the editor tab, so this assumes the editor tab
                    // is displayed.
                    it[editorTab] = newControllerItems
                }
        )

        refreshTrendingBloggersList(42138)
    }

    fun updatePost(s: Int) {
        homeRepository
            .getContentsForHome(
                appPageTemplateId = 15010,
                appPageSectionId = 16546,
                loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                appPageSectionVersionName = "EMPTY_APP_PAGE_SECTION_VERSION",
                appPageSectionVersionCode = getApplication<Application>().getVersionName(),
                contentId = s
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { resp ->
                val originalControllerItems = viewState().controllerItemsMap[postTab]?.toMutableList()
                // If the post tab has no entry in the map, both the shown items and the post tab's
                // entry become an empty list.
                val newControllerItems = originalControllerItems?.also { controllerItems ->
                    controllerItems.indexOfFirst { item ->
                        item is DiscoveryControllerItem.CommunityListingSection
                    }.takeIf { index ->
                        index != -1
                    }?.let { index ->
                        val communityListingSection = controllerItems[index] as DiscoveryControllerItem.CommunityListingSection
                        val newCommunityPosts = communityListingSection.communityPosts.toMutableList()
                        newCommunityPosts.indexOfFirst { item ->
                            item is DiscoveryControllerItem.CommunityPost.CommunityPostItem && item.contentId == s
                        }.takeIf { postIndex ->
                            postIndex != -1
                        }?.let { postIndex ->
                            newCommunityPosts[postIndex] = (resp.responseResult?.getContentsForHome?.contents.toCommunityPosts().firstOrNull() ?: newCommunityPosts[postIndex]) as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                        }
                        // The section is replaced with a copy, so the previous view state's
                        // section and posts list are never mutated.
                        controllerItems[index] = communityListingSection.copy(communityPosts = newCommunityPosts)
                    }
                } ?: emptyList<DiscoveryControllerItem>()

                viewState().copy(
                    controllerItems = newControllerItems,
                    controllerItemsMap = viewState().controllerItemsMap
                        .toMutableMap()
                        .also {
                            // The map gets its own copy of the list, separate from
                            // controllerItems.
                            it[postTab] = newControllerItems.toMutableList()
                        }
                )
            }
            // wait before fetching the updated post
            .delaySubscription(2000, TimeUnit.MILLISECONDS)
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // On failure the current state is republished unchanged, with no error message.
                viewState()
            }
            .subscribe { state ->
                viewState.value = state
            }
            .let { disposable -> disposables += disposable }
    }
}
