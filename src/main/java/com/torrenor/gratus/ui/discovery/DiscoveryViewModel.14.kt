package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.core.GratusViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class DiscoveryViewModel(
    private val disposables: CompositeDisposable,
    internal val scheduler: Scheduler
) : GratusViewModel<DiscoveryViewState>(disposables, scheduler) {

    override fun initViewState() = DiscoveryViewState()

    fun updateSearch(
        searchText: String,
        selectedCampaigns: List<Int>,
        selectedJtbds: List<Int>,
        selectedBrandAll: List<Int>,
        selectedBrandProduct: List<Int>,
        selectedBrandTreatment: List<Int>
    ) {
        // Throws if the view state has no value yet. The list is copied so the state currently
        // held is not changed in place.
        val postTabItems = viewStateLiveData().value!!.controllerItems.toMutableList()

        var index = postTabItems.indexOfFirst { it is DiscoveryControllerItem.CommunityFilterSortingSection }
        // With no filter section, the items stay unchanged but are still stored and paging is
        // still reset.
        if (index != -1) {
            val itemCopy = postTabItems[index]
            val filterSortingSection = itemCopy as DiscoveryControllerItem.CommunityFilterSortingSection

            postTabItems[index] = filterSortingSection.copy(
                campaignTags = filterSortingSection.campaignTags.toMutableList().map {
                    // A tag is selected only if its tagId is in the list. Every other tag is
                    // cleared, so callers pass the full selection each time.
                    updateTagSelection(it, selectedCampaigns.contains(it.tagId))
                },
                jtbdTags = filterSortingSection.jtbdTags.toMutableList().map {
                    updateTagSelection(it, selectedJtbds.contains(it.tagId))
                },
                brandAllTags = filterSortingSection.brandAllTags.toMutableList().map {
                    updateTagSelection(it, selectedBrandAll.contains(it.tagId))
                },
                brandProductTags = filterSortingSection.brandProductTags.toMutableList().map {
                    updateTagSelection(it, selectedBrandProduct.contains(it.tagId))
                },
                brandTreatmentTags = filterSortingSection.brandTreatmentTags.toMutableList().map {
                    updateTagSelection(it, selectedBrandTreatment.contains(it.tagId))
                },
                searchText = searchText
            )
        }

        // controllerItems and the postTab map entry get the same new list, keeping both views in
        // step.
        viewState.value = viewStateLiveData().value!!.copy(
            controllerItems = postTabItems,
            controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                put(postTab, postTabItems)
            }
        )

        resetPagingAndLoad(40115)

    }

    fun updateSearchText(searchText: String) {
        val editorTabItems = viewState().controllerItems.toMutableList()

        val index = editorTabItems.indexOfFirst { it is DiscoveryControllerItem.Search }

        if (index != -1) {
            val itemCopy = editorTabItems[index]
            val search = itemCopy as DiscoveryControllerItem.Search

            editorTabItems[index] = search.copy(searchText = searchText)
        }

        viewState.value = viewState().copy(
            controllerItems = editorTabItems,
            controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                put(editorTab, editorTabItems)
            }
        )
    }

    fun updateSelectedBrand(selectedBrandItem: DiscoveryControllerItem.BrandItem) {
        // Selection runs on the given scheduler. The result is set on the main thread, which
        // LiveData's value setter requires.
        disposables += Observable
            .fromCallable {
                selectBrandItem(this, selectedBrandItem)
            }
            .onErrorReturn(ErrorStateMapper::mapToViewStateOnError)
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    companion object

}
