/*
 * Holds and updates the state of a landing screen that lists technologies. initPage loads the page
 * sections and maps them into a banner item, a filter bar and a page share button. It then passes
 * that state through stateTransformer, which requests the technology list and swaps the new
 * TechnologiesItem entries into the list. Sort and type-filter changes rebuild the filter bar and
 * go through the same transformer to reload. Progress updates only patch matching items in place.
 * Every path reads the current state with viewState(), writes a new copy to viewState.value, and
 * adds its subscription to disposables, which onCleared disposes.
 */
package com.torrenor.gratus.ui.technologylanding

import android.app.Application

import com.torrenor.gratus.R
import com.torrenor.gratus.api.TechnologyRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.utils.fromHtml

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * The repository and application are supplied by constructor injection. The application is passed
 * to the base class, which provides viewState, viewState(), getFormattedString,
 * getTrackingProperties and getAppPageId.
 */
class TechnologyLandingViewModel @Inject
constructor(private val repository: TechnologyRepository,
            application: Application) : GratusViewModel<TechnologyLandingViewState>(application) {

    // Collects the subscription from each initPage and update call, so that onCleared can dispose
    // any that are still running.
    private val disposables = CompositeDisposable()

    init {
        // Sets a starting state before any public method runs, so their first
        // viewState().copy(...) calls have a base state to copy.
        viewState.value = TechnologyLandingViewState.initial()
    }

    // Wraps transformViewStates so that initPage, updateSelectedSortFilterItem and
    // updateTypeFilter can attach the reload step with compose.
    private val stateTransformer: ObservableTransformer<TechnologyLandingViewState, TechnologyLandingViewState>
            = ObservableTransformer { transformViewStates(it) }

    private fun transformViewStates(viewStates: Observable<TechnologyLandingViewState>): ObservableSource<TechnologyLandingViewState> {
        // Every incoming state triggers a new technology list request built from that state's
        // selected sort, filter types, tags and contentId. flatMap does not cancel earlier
        // requests, so several can be in flight at once. Each incoming state is stored first, so a
        // reply that reads viewState() keeps the newest selections.
        return viewStates.doOnNext { viewState.value = it.copy(isLoading = true) }.flatMap { previousState ->
            repository.getContentsForTechnologyList(
                    sortId = previousState.controllerItems.getSelectedSortFilterId(),
                    typeIds = previousState.controllerItems.getDefaultFilterTypeIds(),
                    tagsIds = previousState.controllerItems.getFilterTagIds(),
                    contentId = previousState.contentId)
                    .map {
                        // A missing response, result or parent list maps to an empty list. The
                        // later step then removes the old TechnologiesItem entries and adds
                        // nothing, so the technology section is cleared rather than kept.
                        val contentParents = it.responseResult?.getContentsForTechnologyList?.contentParents
                                ?: return@map emptyList<TechnologyLandingControllerItem.TechnologiesItem>()

                        // Builds one TechnologiesItem per parent, with ids built from content ids.
                        // For example, parent 7 with child 3 gives "technology_7_3", and its
                        // second child of three gets pageNum "2/3". A parent with null
                        // contentChildren gets an empty technologyItems list. Any multimedia entry
                        // that is not found becomes an empty string.
                        return@map contentParents.map { parent ->
                            val technologiesItem = TechnologyLandingControllerItem.TechnologiesItem(
                                    id = "technologies_${parent.contentId}",
                                    technologyItems = parent.contentChildren?.mapIndexed { index, child ->
                                        TechnologyLandingControllerItem.TechnologyItem(
                                                id = "technology_${parent.contentId}_${child.contentId}",
                                                foregroundImageUrl = child.multiMedias?.find { it.multimediaName == "main_media" }?.filePath
                                                        ?: "",
                                                title = child.multiMedias?.find { it.multimediaName == "title" }?.multimediaDesc?.fromHtml()
                                                        ?: "",
                                                pageNum = "${index + 1}/${parent.contentChildren.size}",
                                                contentDesc = child.multiMedias?.find { it.multimediaName == "desc" }?.multimediaDesc?.fromHtml()
                                                        ?: "",
                                                contentImageUrl = child.multiMedias?.find { it.multimediaName == "desc_image_url" }?.filePath
                                                        ?: "",
                                                progress = 0f,
                                                impressionTrackingObject = child.trackingObject,
                                                impressionAction = "content",
                                                appPageSectionId = 15578,
                                                trackingProperties = getTrackingProperties(),
                                                clickTrackingObject = child.trackingObject,
                                                clickAction = "content")
                                    } ?: emptyList(),
                                    shareButtonItem = TechnologyLandingControllerItem.ShareButtonItem(
                                            id = "technologies_${parent.contentId}_share_button",
                                            text = getFormattedString(R.string.common_button_share),
                                            imageResource = R.drawable.ic_share_black_16,
                                            "",
                                            shareUrl = parent.multiMedias?.find { it.multimediaName == "share_url" }?.multimediaDesc ?: "",
                                            shareTitle = parent.multiMedias?.find { it.multimediaName == "share_title" }?.multimediaDesc ?: "",
                                            shareDescription = parent.multiMedias?.find { it.multimediaName == "share_message" }?.multimediaDesc ?: "",
                                            shareImageUrl = parent.multiMedias?.find { it.multimediaName == "share_thumbnail_url" }?.filePath ?: "",
                                            clickAction = "share",
                                            clickTrackingObject = parent.trackingObject,
                                            appPageSectionId = 15578,
                                            trackingProperties = getTrackingProperties()),
                                    learnMoreButtonItem = TechnologyLandingControllerItem.ButtonItem(
                                            id = "technologies_${parent.contentId}_learn_more_button",
                                            text = getFormattedString(R.string.common_learn_more),
                                            url = parent.multiMedias?.find { it.multimediaName == "learn_more" }?.url
                                                    ?: "",
                                            clickAction = "detail",
                                            clickTrackingObject = parent.trackingObject,
                                            appPageSectionId = 15578,
                                            trackingProperties = getTrackingProperties()),
                                    titleItem = TechnologyLandingControllerItem.TitleItem(
                                            id = "technologies_${parent.contentId}_title",
                                            title = parent.multiMedias?.find { it.multimediaName == "title" }?.multimediaDesc?.fromHtml()
                                                    ?: ""),
                                    descriptionItem = TechnologyLandingControllerItem.TitleItem(
                                            id = "technologies_${parent.contentId}_description",
                                            title = parent.multiMedias?.find { it.multimediaName == "desc" }?.multimediaDesc?.fromHtml()
                                                    ?: ""))

                            return@map technologiesItem

                        }


                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // Works on a copy of the current state so the list it holds is not mutated.
                        val list = ArrayList(viewState().controllerItems)
                        // Removes the previous technology entries so that each reply replaces them
                        // rather than adding to them. Banner and filter bar items keep their
                        // positions.
                        list.removeAll { (it is TechnologyLandingControllerItem.TechnologiesItem) }
                        // The new entries are appended, so they always come after the items that
                        // remain, whatever order they had before.
                        list.addAll(it)
                        // Builds the result from the state at delivery time, not from the state
                        // that triggered the request. If several requests are in flight, the reply
                        // that arrives last decides the list.
                        return@map viewState().copy(isLoading = false, controllerItems = list)
                    }
        }
    }

    // Turns the combined page data into the banner item and the filter bar item, in that order,
    // plus the page-level share button. When defaultTagFilterTypeId is non-null it replaces the
    // server's tag selection. Every missing field falls back to an empty string, -1, 0 or an empty
    // list, so the mapping itself does not fail on absent data.
    private fun contentsMapper(content: TechnologyRepository.ContentData, defaultTagFilterTypeId: Int?): Pair<List<TechnologyLandingControllerItem>, TechnologyLandingViewState.ShareButton> {
        val getContentsForAppPageSection = content.contentsForAppPageSection.responseResult?.getContentsForAppPageSection

        // Only the first content entry of the section is used. An empty or missing list leaves
        // contents null, and every field read from it below then takes its fallback.
        val contents = getContentsForAppPageSection?.content?.firstOrNull()

        // A missing sort filter list becomes empty, so the sort item is built with no entries.
        val filtersForFilterList = content.filtersForFilterList.responseResult?.getFiltersForFilterList?.filters ?: emptyList()
        val tagsForContentFilter = content.tagsForContentFilter.responseResult?.getTagsForContentFilter
        val filterTagTypesId = content.filterTagTypesId

        val controllerItems = ArrayList<TechnologyLandingControllerItem>()

        // Each "main_media" entry of the first content becomes one banner. The same filtered list
        // feeds both banners and bannerItems, so their counts and order match.
        val bannerImageUrls = contents?.multimedia?.filter { it.multimediaName == "main_media" }
        // True when there is at least one main_media entry. It is passed as isVisible, so the
        // banner row shows only when there are images.
        val isEmptyBanner = (bannerImageUrls?.size ?: 0) > 0

        controllerItems.add(TechnologyLandingControllerItem.BannersItem(
                id = "banners",
                isVisible = isEmptyBanner,
                banners = bannerImageUrls?.map {
                    // A banner with no filePath gets an empty image URL rather than being left
                    // out, so banner indices stay aligned with bannerItems.
                    NetworkImageBanner(imageUrl = it.filePath ?: "")
                } ?: emptyList(),
                bannerItems = bannerImageUrls?.mapIndexed { index, item ->
                    TechnologyLandingControllerItem.BannerItem(
                            id = "banner_item_$index",
                            url = "",
                            imageUrl = item.filePath ?: "",
                            clickAction = "banner",
                            clickTrackingObject = item.trackingObject,
                            appPageSectionId = 15577,
                            impressionTrackingObject = item.trackingObject,
                            impressionAction = "banner",
                            trackingProperties = getTrackingProperties()
                    )
                } ?: emptyList(),
                titleItem = TechnologyLandingControllerItem.TitleItem(
                        id = "banners",
                        title = contents?.multimedia?.find { it.multimediaName == "title" }?.multimediaDesc
                                ?: ""),
                descriptionItem = TechnologyLandingControllerItem.TitleItem(
                        id = "banners",
                        title = contents?.multimedia?.find { it.multimediaName == "desc" }?.multimediaDesc?.fromHtml()
                                ?: "")))

        controllerItems.add(TechnologyLandingControllerItem.FilterBarItem(
                id = "filters",
                typeFiltersItem = TechnologyLandingControllerItem.FiltersItem.TypeFiltersItem(
                        id = "type",
                        title = if (defaultTagFilterTypeId != null) {
                            // A preselected tag counts as one active filter, so the button reads
                            // with a " (1)" suffix. updateTypeFilter later rebuilds this title
                            // from the real selected count.
                            getFormattedString(R.string.common_gratus_filter) + " (1)"
                        } else {
                            getFormattedString(R.string.common_gratus_filter)
                        },
                        imageResource = R.drawable.ic_sliders_filter,
                        filterTypes = tagsForContentFilter?.tagType?.map {
                            // Tag types and tags are copied into FilterTypeModel values. A missing
                            // id becomes -1 and a missing order becomes 0.
                            FilterTypeModel(
                                    tagTypeId = it.tagTypeId ?: -1,
                                    tagTypeDesc = it.tagTypeDesc ?: "",
                                    displaySeq = it.displaySeq ?: 0,
                                    filters = it.tag?.map {
                                        // With a preselected id, only tags whose tagId equals it
                                        // are selected, in every tag type, and the server's flags
                                        // are ignored. For example, an id of 5 selects each tag
                                        // with tagId 5 and clears all others.
                                        FilterTypeModel.FilterModel(
                                                tagId = it.tagId ?: -1,
                                                tagDesc = it.tagDesc ?: "",
                                                count = it.count ?: 0,
                                                displaySeq = it.displaySeq ?: 0,
                                                isSelected = if (defaultTagFilterTypeId != null) {
                                                    (it.tagId == defaultTagFilterTypeId)
                                                } else {
                                                    // Without a preselected id, the server's flag is
                                                    // used as given, with null treated as not selected.
                                                    it.isSelected ?: false
                                                },
                                                trackingString = if (it.trackingObject != null) it.trackingObject.toString() else null)
                                    } ?: emptyList())
                        } ?: emptyList(),
                        defaultFilterTagTypeIds = filterTagTypesId,
                        clickAction = "filter",
                        appPageSectionId = 15578,
                        trackingProperties = getTrackingProperties()),
                sortFiltersItem = TechnologyLandingControllerItem.FiltersItem.SortFiltersItem(
                        id = "action_button_sort",
                        title = getFormattedString(R.string.common_gratus_sortby),
                        imageResource = R.drawable.ic_sort_down,
                        sortFilterItems = filtersForFilterList.run {
                            // If no sort filter is flagged as default, the first one is selected
                            // instead. For example, with three unflagged filters only index 0 is
                            // selected. With two flagged filters, both stay selected.
                            val isFirstItemAsDefaultSelected = !any { it.isDefaultFilter == true }
                            mapIndexed { index, filter ->
                                TechnologyLandingControllerItem.SortFilterItem(
                                        id = filter.filterId ?: -1,
                                        isSelected = if (isFirstItemAsDefaultSelected) index == 0 else filter.isDefaultFilter == true,
                                        name = filter.filterName ?: "",
                                        clickAction = "sorting",
                                        clickTrackingObject = filter.trackingObject,
                                        appPageSectionId = 15578,
                                        trackingProperties = getTrackingProperties())
                            }
                        })))

        // The page-level share data is read from the same first content entry, so it is blank when
        // that entry is missing.
        val shareButton = TechnologyLandingViewState.ShareButton(
                shareUrl = contents?.multimedia?.find { it.multimediaName == "share_url" }?.multimediaDesc ?: "",
                shareTitle = contents?.multimedia?.find { it.multimediaName == "share_title" }?.multimediaDesc ?: "",
                shareDescription = contents?.multimedia?.find { it.multimediaName == "share_message" }?.multimediaDesc ?: "",
                shareImageUrl = contents?.multimedia?.find { it.multimediaName == "share_thumbnail_url" }?.filePath ?: "",
                clickAction = "share",
                clickTrackingObject = contents?.trackingObject,
                appPageSectionId = 15577,
                trackingProperties = getTrackingProperties())

        // The list holds exactly two items at this point; initPage puts it into the state before
        // stateTransformer appends the technology entries.
        return Pair(controllerItems, shareButton)
    }

    // The startWith state is emitted and stored first, when the subscription starts. That stores
    // contentId and preselectedTagId, so the later viewState().copy in the map step carries
    // contentId into the technology list request made by stateTransformer.
    fun initPage(contentId: Int?, defaultFilterTypeId: Int?) {
        // The page sections request and contentsMapper run on the io scheduler. The copy into the
        // view state runs on the main thread, because observeOn comes before that map.
        disposables += repository.getAppPageSectionsForAppPage(getAppPageId())
                .map { contentsMapper(it, defaultFilterTypeId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { (controllerItems, shareButton) ->
                    return@map viewState().copy(isLoading = false, errorMessage = null, controllerItems = controllerItems, btnShare = shareButton)
                }
                .compose(stateTransformer)
                .startWith(viewState().copy(isLoading = true, contentId = contentId, preselectedTagId = defaultFilterTypeId))
                .onErrorReturn {
                    // Logs the failure from either the page request or the technology request,
                    // because onErrorReturn sits after compose.
                    Timber.e(it)
                    // The whole state is replaced by the error state and the stream completes, so
                    // no further technology replies from this call are applied.
                    return@onErrorReturn TechnologyLandingViewState.error()
                }
                .subscribe {
                    // Every emission replaces the state: first the loading state, then the mapped
                    // page state, then each technology list result.
                    viewState.value = it
                }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending subscriptions stops their results from writing to viewState after
        // the view model is cleared.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // Clears only the error message; all other fields are kept.
        viewState.value = viewState().copy(errorMessage = null)
    }

    // Selects the sort entry at the given position and deselects all the others, then reloads the
    // list. For example, index 2 with four entries gives false, false, true, false. An index
    // outside the range deselects every entry.
    fun updateSelectedSortFilterItem(updatedSortFilterItemIndex: Int) {
        // fromCallable defers the work until subscription. By then the startWith loading state has
        // been stored, so the copy made here already has isLoading set to true.
        disposables += Observable.fromCallable {
            val controllerItems = ArrayList(viewState().controllerItems)
            // Without a filter bar, the state is copied unchanged but still goes through
            // stateTransformer, so the list is reloaded anyway.
            val filterBarItemIndex = controllerItems.indexOfFirst { it is TechnologyLandingControllerItem.FilterBarItem }
            if (filterBarItemIndex != -1) {
                (controllerItems[filterBarItemIndex] as TechnologyLandingControllerItem.FilterBarItem).let { filterBarItem ->
                    val sortFiltersItem = filterBarItem.sortFiltersItem
                    // Only isSelected changes on each sort entry. The order and the other fields
                    // are kept, which keeps the index meaning stable.
                    controllerItems[filterBarItemIndex] = filterBarItem.copy(sortFiltersItem = sortFiltersItem.copy(sortFilterItems = sortFiltersItem.sortFilterItems.mapIndexed { index, sortFilterItem ->
                        sortFilterItem.copy(isSelected = (index == updatedSortFilterItemIndex))
                    }))
                }
            }
            // The returned state is what stateTransformer reads the selected sort id from, so the
            // new selection drives the request.
            return@fromCallable viewState().copy(controllerItems = controllerItems)
        }.compose(stateTransformer)
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    return@onErrorReturn TechnologyLandingViewState.error()
                }
                .subscribe {
                    viewState.value = it
                }
    }

    // Only updates a progress value and does not reload, so there is no stateTransformer here.
    // Every TechnologiesItem is searched, and items are matched by id. An id found in no
    // item leaves the state unchanged apart from the copy.
    fun updateTechnologyItemProgress(updatedTechnologyItem: TechnologyLandingControllerItem.TechnologyItem, updatedProgress: Float) {
        // The callable runs once, at subscription, on the calling thread, with no scheduler set.
        disposables += Observable.fromCallable {
            val controllerItems = ArrayList(viewState().controllerItems)
            // Every position is visited. The safe cast leaves items that are not TechnologiesItem
            // untouched, and one id can match items in several groups.
            for (technologiesItemIndex in controllerItems.indices) {
                (controllerItems[technologiesItemIndex] as? TechnologyLandingControllerItem.TechnologiesItem)?.let { technologiesItem ->
                    controllerItems[technologiesItemIndex] = technologiesItem.copy(technologyItems = technologiesItem.technologyItems.map {
                        if (it.id == updatedTechnologyItem.id) {
                            // Only progress changes, so the item keeps its id and position.
                            it.copy(progress = updatedProgress)
                        } else {
                            it
                        }
                    })
                }
            }
            return@fromCallable viewState().copy(controllerItems = controllerItems)
        }.onErrorReturn {
            Timber.e(it)
            return@onErrorReturn TechnologyLandingViewState.error()
        }.subscribe {
            viewState.value = it
        }
    }

    // Replaces the type filter list with the one given and sets the title count, then reloads the
    // list. For example, a selectedSize of 2 gives the filter label followed by " (2)", and 0
    // gives the plain label. The count is taken as given and is not checked against
    // filterTypeList.
    fun updateTypeFilter(filterTypeList: List<FilterTypeModel>, selectedSize: Int) {
        disposables += Observable.fromCallable {
            val controllerItems = ArrayList(viewState().controllerItems)
            // Without a filter bar, the new filters are dropped, but the unchanged state still
            // triggers a reload.
            val filterBarItemIndex = controllerItems.indexOfFirst { it is TechnologyLandingControllerItem.FilterBarItem }
            if (filterBarItemIndex != -1) {
                (controllerItems[filterBarItemIndex] as TechnologyLandingControllerItem.FilterBarItem).let { filterBarItem ->

                    val title = if (selectedSize != 0) {
                        "${getFormattedString(R.string.common_gratus_filter)} ($selectedSize)"
                    } else {
                        getFormattedString(R.string.common_gratus_filter)
                    }
                    // Both title and filterTypes are replaced together. The sort item and the
                    // default type ids stay as they were.
                    controllerItems[filterBarItemIndex] = filterBarItem.copy(typeFiltersItem = filterBarItem.typeFiltersItem.copy(title = title, filterTypes = filterTypeList))
                }
            }
            // stateTransformer reads its filter and tag ids from this updated list, so the reload
            // reflects the new selection.
            return@fromCallable viewState().copy(controllerItems = controllerItems)
        }.compose(stateTransformer)
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    return@onErrorReturn TechnologyLandingViewState.error()
                }
                .subscribe {
                    viewState.value = it
                }
    }
}
