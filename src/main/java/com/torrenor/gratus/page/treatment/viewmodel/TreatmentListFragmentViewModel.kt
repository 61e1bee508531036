/*
 * Drives a treatment list screen by loading sort options, a tag-filter catalogue and the matching
 * content items, and reporting loading, retry-view, sorting and filter-count state through
 * subjects. onViewCreated finds the page's first section, then fetches filter tags, pre-selects an
 * optional tag, and passes the response to setFilterTagTypeList. That method flattens every tag
 * into a set and calls setFilter. setFilter and setSortBy both cancel the running content request,
 * clear the adapter and refetch. Only the content request is kept in disposable, so only it can be
 * cancelled.
 */
package com.torrenor.gratus.page.treatment.viewmodel

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForItemTypeListRequestModel
import com.torrenor.gratus.api.model.request.GetFiltersForFilterListRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForItemTypeFilterRequestModel
import com.torrenor.gratus.api.model.response.FilterTagIdCatsModel
import com.torrenor.gratus.api.model.response.FilterTagIdsModel
import com.torrenor.gratus.api.model.response.GetFiltersForFilterListResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForItemTypeFilterResponseModel
import com.torrenor.gratus.api.model.response.TagResponseModel
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentListRecyclerViewAdapter
import com.torrenor.gratus.utils.CollectionUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TreatmentListFragmentViewModel @Inject constructor(
    private val gson: Gson,
    private val apiManager: ApiManager,
    private val analyticsManager: AnalyticsManager,
    private val treatmentAdapter: TreatmentListRecyclerViewAdapter) {

    /**
     * Holds only the latest content request, so a new filter or sort can cancel it before
     * refetching. The filter and page requests are never stored here.
     */
    private var disposable: Disposable? = null
    /**
     * Built on the first onViewCreated and reused on later calls, so the tag request stays the
     * same for the life of this scoped instance.
     */
    private var tagTypeRequest: GetTagsForItemTypeFilterRequestModel? = null
    private var tagTypeResponse: GetTagsForItemTypeFilterResponseModel? = null
    /**
     * Stays null until setSortBy is called. fetchFilteredContents sends whatever value it holds at
     * that moment.
     */
    private var sortBy: Int? = null
    val isLoadingSubject = PublishSubject.create<Boolean>()!!
    val retryViewVisibilitySubject = PublishSubject.create<Int>()!!
    val sortingSubject = PublishSubject.create<GetFiltersForFilterListResponseModel>()!!
    val updateFilterCountSubject = PublishSubject.create<Int>()!!
    val viewedGUIDs = mutableListOf<String>()
    private val filterTagSetMutable = HashSet<TagResponseModel>()
    /**
     * Returns the backing set itself, not a copy, so readers see each later setFilter change.
     */
    val filterTagSet: Set<TagResponseModel>
        get() = filterTagSetMutable
    /**
     * Both getters expose the same last response stored by setFilterTagTypeList. They are null
     * until it runs.
     */
    val filterTagTypeList get() = tagTypeResponse
    val getTagsForItemTypeFilterResponseModel get() = tagTypeResponse

    fun onViewCreated(appPageId: Int, tagId: Int?) {
        loadFilters()
        if (tagTypeRequest == null) {
            tagTypeRequest = GetTagsForItemTypeFilterRequestModel(
                null,
                defaultFilterTagCats(),
                null,
                null,
                null,
                null,
                null,
                null
            )
        }
        // firstOrError fails when the page has no sections, which sends control to the error
        // branch. That branch fetches contents with whatever filter set is already held.
        apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(
                appPageId,
                null
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .flatMapIterable { it.appPageSection }
            .firstOrError()
            .flatMap { apiManager.getTagsForItemTypeFilter(tagTypeRequest!!).firstOrError() }
            .subscribe({
                // Marks every tag whose id equals tagId as selected, across all tag types, before
                // the count is taken.
                if (tagId != null) {
                    tagId.toInt()
                    it.tagType?.forEach { tagType ->
                        tagType.tag?.forEach { tag ->
                            if (tag.tagId == tagId) {
                                tag.isSelected = true
                            }
                        }
                    }
                }
                // Skips tag types with a null or empty list before flatMap, so the non-null
                // assertion cannot throw. For example, tag types holding [selected, unselected],
                // null and [selected] give 2.
                val count = it.tagType?.filter { tagTypeResponseModel ->
                    !CollectionUtils.isEmptyOrNull(tagTypeResponseModel.tag)
                }?.flatMap { tagTypeResponseModel ->
                    tagTypeResponseModel.tag!!
                }?.filter { tagResponseModel ->
                    tagResponseModel.isSelected == true
                }?.count() ?: 0
                updateFilterCountSubject.onNext(count)

                setFilterTagTypeList(it)
            }, { error ->
                fetchFilteredContents()
            })
    }

    /**
     * Rebuilds the request from sortBy and the selected tags on each call. Emptying viewedGUIDs
     * here means tracking starts again for every new list.
     */
    private fun fetchFilteredContents() {
        viewedGUIDs.clear()
        val getContentsForItemTypeListRequest = GetContentsForItemTypeListRequestModel(
            sortBy,
            defaultFilterTagCats(),
            null,
            null,
            null,
            null,
            null,
            1,
            null,
            null,
            null,
            1000
        )
        // Only selected tags are sent. If none are selected, filterTagIds stays unset, so the
        // request carries no tag filter. A tag whose isSelected is null counts as not selected.
        if (!CollectionUtils.isEmptyOrNull(filterTagSetMutable)) {
            val filterTagIds = ArrayList<FilterTagIdsModel>()
            for (filterTagResponse in filterTagSetMutable) {
                if (filterTagResponse.isSelected == true) {
                    val filterTagIdsResquest = FilterTagIdsModel()
                    filterTagIdsResquest.tagId =
                        filterTagResponse.tagId
                    filterTagIds.add(filterTagIdsResquest)
                }
            }
            if (filterTagIds.size > 0) {
                getContentsForItemTypeListRequest.filterTagIds = (filterTagIds)
            }
        }
        // Each emitted page replaces the adapter items before onNext hides the retry view. Any
        // error shows the retry view instead.
        disposable = apiManager.getContentsForItemTypeList(getContentsForItemTypeListRequest)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext {
                treatmentAdapter.setTreatmentItems(
                    it.itemTypesAll
                )
            }
            .doAfterTerminate { isLoadingSubject.onNext(false) }
            .subscribe({
                retryViewVisibilitySubject.onNext(View.GONE)
            }, {
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
    }

    /**
     * Returns a new list on each call, so the two requests that use it never share one instance.
     */
    private fun defaultFilterTagCats(): ArrayList<FilterTagIdCatsModel> {
        val list = ArrayList<FilterTagIdCatsModel>()
        list.add(FilterTagIdCatsModel(221))
        return list
    }

    private fun loadFilters() {
        val getFiltersForFilterListRequest =
            GetFiltersForFilterListRequestModel(
                1
            )
        // Errors are swallowed. On failure sortingSubject simply emits nothing.
        apiManager.getFiltersForFilterList(getFiltersForFilterListRequest)
            .doOnNext { sortingSubject.onNext(it) }
            .subscribe({ /* noop */ }, { /* noop */ })
    }

    fun setFilterTagTypeList(getTagsForItemTypeFilterResponseModel: GetTagsForItemTypeFilterResponseModel) {
        tagTypeResponse = getTagsForItemTypeFilterResponseModel
        // Cancels the running content request first, so a late reply cannot overwrite the list
        // built from the new filters.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // defer makes a null tagType list fail inside the stream rather than at the call. A null
        // tag list also fails there. The error branch then refetches with the previous filter set.
        // For example, tag types [a, b] and [c] give {a, b, c}.
        Observable.defer { Observable.fromIterable(tagTypeResponse!!.tagType!!) }
            .flatMapIterable { tagType -> tagType.tag }
            .toList()
            .map { list -> HashSet<TagResponseModel>(list) }
            .subscribe({
                setFilter(it)
            }, {
                treatmentAdapter.clearTreatmentItems()
                fetchFilteredContents()
            })
    }

    /**
     * Receives every tag, selected or not. fetchFilteredContents later keeps only those with
     * isSelected true.
     */
    fun setFilter(filterTagSet: Set<TagResponseModel>) {
        filterTagSetMutable.clear()
        filterTagSetMutable.addAll(filterTagSet)
        // The request is cancelled and the adapter is cleared before the refetch, so no items from
        // the old filter remain.
        disposable?.takeIf { !it.isDisposed }?.dispose()
        treatmentAdapter.clearTreatmentItems()
        fetchFilteredContents()
    }

    fun setSortBy(sortFilterOption: Int) {
        disposable?.takeIf { !it.isDisposed }?.dispose()
        // Must be set before fetchFilteredContents, because that method reads sortBy when it
        // builds the request.
        sortBy = sortFilterOption
        treatmentAdapter.clearTreatmentItems()
        fetchFilteredContents()
    }

    fun logEvent(
        actionType: PREFIX,
        action: String,
        trackingJson: JsonObject? = null,
        sectionId: Int? = null
    ) {
        // Only actionType, action, trackingJson and sectionId come from the caller. The screen
        // labels and numeric id are fixed for every event from this screen.
        analyticsManager.logEvent(
            null,
            null,
            null,
            actionType,
            "treatment_list",
            "treatment",
            10532,
            sectionId,
            action,
            trackingJson
        )
    }
}
