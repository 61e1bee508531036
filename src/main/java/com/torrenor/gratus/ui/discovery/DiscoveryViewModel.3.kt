package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeRequest
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * The request is subscribed on the injected scheduler, and every state is written on the main
 * thread.
 */
class DiscoveryViewModel(
    private val homeRepository: HomeRepository,
    private val scheduler: Scheduler,
    private val viewStateTransformer: ObservableTransformer<DiscoveryViewState, DiscoveryViewState>
) : GratusViewModel<DiscoveryViewState>() {

    private val disposables = CompositeDisposable()

    // Loads a page of contents for the given section; the first page puts the community sections back into their loading state.
    private fun loadContents(
        pageNo: Int,
        appPageSectionId: Int
    ) {
        // Later pages leave the current posts and flags in place while the request runs.
        if (pageNo == 1) {
            // The `!!` calls need a view state to be set before any load; without one, this and
            // the tag lookups below throw.
            viewState.value = viewStateLiveData().value!!.let {
                val controllerItems = it.controllerItems
                val nextList = controllerItems.toMutableList()

                run communityPostSection@{
                    val index = nextList.indexOfFirst { item -> item is DiscoveryControllerItem.CommunitySection }
                    // The index came from the same type check, so this cast matches the element.
                    val section = if (index == -1) null else nextList[index] as DiscoveryControllerItem.CommunitySection
                    if (section != null) {
                        // Only the first CommunitySection is reset; any later ones keep their
                        // posts.
                        nextList[index] = section.copy(
                            posts = emptyList(),
                            isLoadingMore = false,
                            isLoading = true,
                            loadingHintResourceId = R.string.community_loading
                        )
                    }

                }

                run communityListingPostSection@{
                    val index =
                        nextList.indexOfFirst { item -> item is DiscoveryControllerItem.CommunityListingSection }
                    val section = if (index == -1) null else nextList[index] as DiscoveryControllerItem.CommunityListingSection
                    if (section != null) {
                        nextList[index] = section.copy(
                            posts = emptyList(),
                            isLoadingMore = false,
                            isLoading = true,
                            loadingHintResourceId = R.string.community_loading
                        )
                    }
                }
                // If controllerItemsMap is null it becomes an empty map, not a map holding the
                // reset list under postTab.
                it.copy(
                    controllerItems = nextList,
                    controllerItemsMap = it.controllerItemsMap?.toMutableMap()?.also { map ->
                        map[postTab] = nextList
                    } ?: emptyMap()
                )
            }
        }

        // The startWith state is read when this call runs, after the page-1 reset above. So the
        // loading state the screen sees already has the community sections cleared.
        disposables += homeRepository.getContentsForHome(
            appPageId = appPageId(),
            appPageSectionId = appPageSectionId,
            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
            appVersion = application.getVersionName(),
            tags = when (appPageSectionId) {
                40094 -> {
                    // Tag 406 is never sent, even when selected. A list that ends up empty is sent
                    // as null.
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunitySection }?.let { it as DiscoveryControllerItem.CommunitySection }?.filterJtbds
                        ?.filter { it.isTagSelected && it.tagId != 406 }
                        ?.map { GetContentsForHomeRequest.Tag(it.tagId) }
                        ?.toMutableList()
                        ?.takeIf { it.isNotEmpty() }
                }
                else -> null
            },
            pageNo = pageNo,
            articleTags = when (appPageSectionId) {
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.articleTags
                        ?.filter { it.isTagSelected }
                        ?.map { it.tagId }
                        ?.takeIf { it.isNotEmpty() }
                }
                else -> null
            },
            subArticleTags = when (appPageSectionId) {
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.articleTags
                        ?.filter { it.isTagSelected }
                        ?.map {
                            // Only the first selected article tag's selected sub-tags are sent, so
                            // if that tag has none selected, the field is null even when a later
                            // selected tag has some.
                            it.subArticleTags
                                .filter { it.isTagSelected }
                                .map { it.tagId }
                        }
                        ?.firstOrNull()
                        ?.takeIf { it.isNotEmpty() }
                }
                else -> null
            },
            jtbdTags = when (appPageSectionId) {
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.jtbdTags
                        ?.filter { it.isTagSelected }
                        ?.map { it.tagId }
                        ?.takeIf { it.isNotEmpty() }
                }
                else -> null
            },
            allSubProductTagIds = when (appPageSectionId) {
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.let {
                        // When any brand "all" tag is selected, only those IDs are sent and the
                        // product and treatment selections are ignored; otherwise the two are
                        // joined, e.g. product [3] and treatment [7] give [3, 7].
                        if (it.brandAllTags.indexOfFirst { it.isTagSelected } >= 0) {
                            it.brandAllTags
                                .filter { it.isTagSelected }
                                .map { it.tagId }
                        } else {
                            listOf(
                                it.brandProductTags.filter { it.isTagSelected }.map { it.tagId },
                                it.brandTreatmentTags.filter { it.isTagSelected }.map { it.tagId }
                            )
                                .flatten()
                        }
                    }?.takeIf { it.isNotEmpty() }
                }
                else -> null
            },
            campaignTags = when (appPageSectionId) {
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.campaignTags
                        ?.filter { it.isTagSelected }
                        ?.map { it.tagId }
                        ?.takeIf { it.isNotEmpty() }
                }
                else -> null
            },
            sortId = when (appPageSectionId) {
                // This takes the first selected sorting, or null when none is selected.
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.sortings
                        ?.find { it.isFilterSelected }
                        ?.filterId
                }
                else -> null
            },
            searchText = when (appPageSectionId) {
                40115 -> {
                    // Empty search text is sent as null; text of only spaces is sent as it is.
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.searchText
                        ?.takeIf { it.isNotEmpty() }
                }
                else -> null
            }
        )
            .map<DiscoveryViewState>(ContentsResponseReducer(appPageSectionId, this@DiscoveryViewModel))
            .compose(viewStateTransformer)
            .onErrorReturn { error ->
                error.log()
                // This sits after the reducer and the view state transformer, so a failure in
                // either is logged and becomes errorState. Because of this, the subscriber never
                // gets an error, and it has no error handler.
                errorState
            }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }
}
