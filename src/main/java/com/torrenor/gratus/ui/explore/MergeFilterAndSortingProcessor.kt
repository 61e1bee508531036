/*
 * Updates whether the filter-and-sorting section is visible, then reorders the explore items by
 * displaySeq and emits one new state. The section is shown only on the SUBSCRIPTION tab, and only
 * when its filter and sorting titles are both non-empty.
 */
package com.torrenor.gratus.ui.explore

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object MergeFilterAndSortingProcessor :
    (ExploreViewState) -> ObservableSource<out ExploreViewState> {

    override fun invoke(
        previousState: ExploreViewState
    ): ObservableSource<out ExploreViewState> {
        val controllerItems = previousState.controllerItems
            .toMutableList()

        val filterAndSorting = controllerItems
            .indexOfFirst {
                it is ExploreControllerItem.FilterAndSortingSection
            }.takeIf { it != -1 }
            ?.let {
                controllerItems[it] as ExploreControllerItem.FilterAndSortingSection
            }?.let {
                // For example, on SUBSCRIPTION with an empty sortingTitle, the copied item gets
                // isVisible false.
                it.copy(
                    isVisible = previousState.tab == ExploreViewState.Tab.SUBSCRIPTION
                        && it.filterTitle.isNotEmpty()
                        && it.sortingTitle.isNotEmpty()
                )
            }

        // Update section item
        if (filterAndSorting != null) {
            // Only the first matching section is replaced, so any later ones keep their old
            // visibility.
            controllerItems[controllerItems.indexOfFirst {
                it is ExploreControllerItem.FilterAndSortingSection
            }] = filterAndSorting
        }
        // sortedBy is stable, so items with equal displaySeq keep their list order.
        val sortedControllerModel = controllerItems.sortedBy {
            it.displaySeq
        }.toMutableList()

        return Observable.just(previousState.copy(
            controllerItems = sortedControllerModel
        ))
    }
}
