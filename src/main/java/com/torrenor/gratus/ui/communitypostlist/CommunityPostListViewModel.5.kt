package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityFilterSortingSection
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityListingSection
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * Drives the community post list. It builds the request from the selections in the filter section
 * and merges each page of results into the listing section.
 */
class CommunityPostListViewModel(
    private val homeRepository: HomeRepository,
) : GratusViewModel<CommunityPostListViewState>() {

    private val disposables = CompositeDisposable()

    /**
     * Passes states through unchanged.
     */
    private val stateTransformer =
        ObservableTransformer<CommunityPostListViewState, CommunityPostListViewState> { it }

    // Loads one page of community posts using the filters and sorting currently selected.
    private fun loadPage(pageNo: Int) {
        // The first page starts a fresh listing: existing posts are cleared and the end-of-list
        // flag is reset so paging can continue.
        if (pageNo == 1) {
            this.viewState.value = viewState().run {
                copy(
                    controllerItems = controllerItems.toMutableList().apply {
                        // Nothing is reset when no listing section exists.
                        indexOfFirst { it is CommunityListingSection }.takeIf { it != -1 }?.also { index ->
                            this[index] = (this[index] as CommunityListingSection).copy(
                                communityPosts = emptyList(),
                                isLoadingList = true,
                                isEndOfTheList = false,
                                loadingMoreTextId = R.string.community_loading,
                            )
                        }
                    },
                )
            }
        }
        // Emits a loading state before the request starts. Any error replaces the whole state with
        // a fresh one holding only the error, so the current items are dropped. Selections that
        // come out empty are sent as null rather than as empty lists. Only the sub-tags of the
        // first selected article tag are sent.
        disposables += homeRepository.getContentsForHome(
            appPageId = getAppPageId(),
            appPageSectionId = 16546,
            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            appPageSectionVersionId = "EMPTY_APP_PAGE_SECTION_VERSION",
            versionName = getVersionName(application),
            pageNo = pageNo,
            articleTagIds = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>().firstOrNull()
                ?.articleTags
                ?.filter { it.isTagSelected }
                ?.map { it.tagId }
                .takeIf { !it.isNullOrEmpty() },
            subArticleTagIds = viewState()
                .controllerItems
                .filterIsInstance<CommunityFilterSortingSection>()
                .firstOrNull()
                ?.articleTags
                ?.filter { it.isTagSelected }
                ?.map { tag ->
                    tag.subArticleTags
                        .filter { it.isTagSelected }
                        .map { it.tagId }
                }
                ?.firstOrNull()
                .takeIf { !it.isNullOrEmpty() },
            brandTagIds = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>()
                .firstOrNull()
                ?.let {
                    // isAll 이 선택되어있으면 isAll 을 적용
                    if (it.brandAllTags.any { tag -> tag.isTagSelected }) {
                        // When any "all" brand tag is selected, only those are sent and the
                        // product and treatment brand selections are ignored.
                        it.brandAllTags.filter { tag -> tag.isTagSelected }.map { tag -> tag.tagId }
                    } else {
                        listOf(
                            it.brandProductTags.filter { tag -> tag.isTagSelected }.map { tag -> tag.tagId },
                            it.brandTreatmentTags.filter { tag -> tag.isTagSelected }.map { tag -> tag.tagId },
                        ).flatten()
                    }
                }
                .takeIf { !it.isNullOrEmpty() },
            campaignTagIds = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>().firstOrNull()
                ?.campaignTags
                ?.filter { it.isTagSelected }
                ?.map { it.tagId }
                .takeIf { !it.isNullOrEmpty() },
            jtbdTagIds = viewState()
                .controllerItems
                .filterIsInstance<CommunityFilterSortingSection>()
                .firstOrNull()
                ?.jtbdTags
                ?.filter { it.isTagSelected }
                ?.map { it.tagId }
                .takeIf { !it.isNullOrEmpty() },
            confId = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>().firstOrNull()
                ?.sortings
                ?.firstOrNull { it.isFilterSelected }
                ?.filterId,
            searchText = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>().firstOrNull()
                ?.searchText
                .takeIf { !it.isNullOrEmpty() },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // When the response has no contents, the list is left as it was and only the
                // loading flag is cleared.
                it.responseResult?.getContentsForHome?.contents?.let { contents ->
                    val controllerItems = viewState().controllerItems.toMutableList().apply {
                        // An empty page marks the end of the list. A non-empty page keeps loading
                        // on, so another page can be requested.
                        indexOfFirst { item -> item is CommunityListingSection }.takeIf { index -> index != -1 }?.also { index ->
                            this[index] = (
                                this[index] as CommunityListingSection
                            ).copy(
                                threadCount = it.responseResult?.getContentsForHome?.contentSummary?.contentIdCountSearched
                                    ?: 0,
                                threadCountSearched = it.responseResult?.getContentsForHome?.criteriaSummary?.criteriaCountSelected
                                    ?: 0,
                                headerVisible = (
                                    it.responseResult?.getContentsForHome?.contentSummary?.contentIdCountSearched
                                        ?: 0
                                    ) > 0,
                                isEndOfTheList = contents.isEmpty(),
                                isLoadingList = contents.isNotEmpty(),
                                loadingMoreTextId =
                                if (contents.isEmpty()) {
                                    R.string.community_to_end
                                } else {
                                    R.string.community_loading
                                },
                                communityPosts = (this[index] as CommunityListingSection).communityPosts.toMutableList().apply {
                                    // New posts are appended to the ones already shown, which is
                                    // why page 1 clears the list first.
                                    contents.toCommunityPosts().let { posts ->
                                        addAll(posts)
                                    }
                                },
                            )
                        }
                    }
                    viewState().copy(
                        isLoadingList = false,
                        controllerItems = controllerItems,
                        error = null,
                        controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                            // Stores the updated items under the current tab. This needs the live
                            // data to already hold a state.
                            put(postTab, controllerItems)
                        },
                    )
                } ?: viewState().let { state ->
                    state.copy(
                        isLoadingList = false,
                    )
                }
            }
            .compose(stateTransformer)
            .onErrorReturn { CommunityPostListViewState(error = it) }
            .startWith(viewState().copy(isLoadingList = true))
            .subscribe { viewState.value = it }
    }
}
