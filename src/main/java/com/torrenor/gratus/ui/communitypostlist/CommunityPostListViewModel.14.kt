package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CommunityPostListViewModel constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val stateTransformer2: ObservableTransformer<CommunityPostListViewState, CommunityPostListViewState>
) : GratusViewModel<CommunityPostListViewState>() {
    /**
     * These must be assigned before selectTab, or any filter or sort call, runs; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var editorTab: CommunityPostListViewState.Tab.Editor
    lateinit var postTab: CommunityPostListViewState.Tab.Post
    lateinit var tabs: List<CommunityPostListViewState.Tab>

    private val disposables = CompositeDisposable()

    fun selectJtbdTag(tagId: Int) {
        disposables += Observable.just(viewState())
            .map { previousViewState: CommunityPostListViewState ->
                val updatedControllerItems = previousViewState.controllerItems.toMutableList()
                val index = updatedControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityFilterSortingSection }
                // If no sorting section exists, the list is stored unchanged and a reload still
                // happens.
                if (index != -1) {
                    val existedSortingSection = updatedControllerItems[index] as CommunityPostListControllerItem.CommunityFilterSortingSection

                    val newTags = existedSortingSection.jtbdTags.toMutableList()
                        .map { tagItem ->
                            tagItem.applySubTagSelection(tagItem.tagId == tagId)
                        }

                    updatedControllerItems[index] = existedSortingSection.copy(
                        jtbdTags = newTags
                    )
                }

                val controllerItemsMap = previousViewState.controllerItemsMap.toMutableMap()
                // Filter changes are always stored under the post tab, whichever tab is current,
                // so switching back to it restores the chosen tags.
                controllerItemsMap[postTab] = updatedControllerItems

                previousViewState.copy(
                    controllerItems = updatedControllerItems,
                    controllerItemsMap = controllerItemsMap
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewState.value = it
                resetAndReload()
            }
    }

    fun selectTab(selectedTab: CommunityPostListViewState.Tab) {
        disposables += Observable.fromCallable {
            // The post tab gets this flag and the editor tab its negation, so exactly one of the
            // two is marked selected whichever tab is passed.
            val selected = (selectedTab.id == this.postTab.id)
            this.postTab = this.postTab.copy(selected)
            this.editorTab = this.editorTab.copy(!selected)

            this.tabs = listOf(this.postTab, this.editorTab)

            // With no state published yet, the tab fields are still updated but the current state
            // is returned unchanged.
            val controllerItemsMap = viewStateLiveData().value?.controllerItemsMap ?: return@fromCallable viewState()

            viewState().copy(
                currentTab = selectedTab,
                tabs = this.tabs,
                isLoading = false,
                controllerItems = controllerItemsMap[selectedTab] ?: emptyList(),
                message = null,
                hasScrolledUp = false
            )
        }
            .compose(stateTransformer2)
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(message = apiExceptionHelper.getErrorMessage(it))
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun setArticleTag(tagId: Int, subTagId: Int) {
        val updatedControllerItems = viewState().controllerItems.toMutableList()
        val index = updatedControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityFilterSortingSection }
        if (index != -1) {
            val existedSortingSection = updatedControllerItems[index] as CommunityPostListControllerItem.CommunityFilterSortingSection

            val newTags = existedSortingSection.articleTags.toMutableList()
                .map { tagItem ->
                    tagItem.applySubTagSelection(tagItem.tagId == tagId, subTagId)
                }

            updatedControllerItems[index] = existedSortingSection.copy(
                articleTags = newTags,
                subTags = null
            )
        }

        // Requires a state already published; a null LiveData value throws here.
        val controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap()
        controllerItemsMap[postTab] = updatedControllerItems

        viewState.value = viewState().copy(
            controllerItems = updatedControllerItems,
            controllerItemsMap = controllerItemsMap
        )
        resetAndReload()
    }

    fun setSort(filterId: Int) {
        val updatedControllerItems = viewState().controllerItems.toMutableList()
        val index = updatedControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityFilterSortingSection }
        if (index != -1) {
            val existedSortingSection = updatedControllerItems[index] as CommunityPostListControllerItem.CommunityFilterSortingSection

            val newSortings = existedSortingSection.sortings
                .map {
                    // Single selection: only the matching filterId is selected, and an id that
                    // matches none deselects every sorting.
                    it.copy(
                        isSelected = (it.filterId == filterId)
                    )
                }

            updatedControllerItems[index] = existedSortingSection.copy(
                sortings = newSortings
            )
        }

        val controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap()
        controllerItemsMap[postTab] = updatedControllerItems

        viewState.value = viewState().copy(
            controllerItems = updatedControllerItems,
            controllerItemsMap = controllerItemsMap
        )

        resetAndReload()
    }

    fun showListingStyle(isListingStyle: Boolean) {
        disposables += Observable.fromCallable { viewState().copy(isListingStyle = isListingStyle) }
            .compose(stateTransformer2)
            .onErrorReturn {
                Timber.e(it)
                // On failure the current state is kept, so the listing style stays as it was.
                viewState()
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun sortTrendingBloggerList(filterId: Int) {
        val updatedControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
        val index =
            updatedControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityRecommendChannelSection }
        if (index != -1) {
            val existedChannelSection =
                updatedControllerItems[index] as CommunityPostListControllerItem.CommunityRecommendChannelSection

            val newSortings = existedChannelSection.sortings
                .map {
                    it.copy(
                        isSelected = (it.filterId == filterId)
                    )
                }

            updatedControllerItems[index] = existedChannelSection.copy(
                sortings = newSortings
            )
        }

        val currentViewState = viewStateLiveData().value!!
        val controllerItemsMap = viewState().controllerItemsMap.toMutableMap()
        // Channel sorting is stored under the editor tab, unlike the filter sections, which go
        // under the post tab.
        controllerItemsMap[editorTab] = updatedControllerItems

        viewState.value = currentViewState.copy(
            controllerItems = updatedControllerItems,
            controllerItemsMap = controllerItemsMap
        )

        refreshTrendingBloggersList(18150)
    }
}
