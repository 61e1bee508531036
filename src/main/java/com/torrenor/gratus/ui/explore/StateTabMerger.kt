/*
 * Merges the model's current view state into the state being reduced and adopts its tab. Entries
 * from the view state fill keys that are missing or empty in the previous map. On a tab change,
 * items come from the map, else empty.
 */
package com.torrenor.gratus.ui.explore

import io.reactivex.Observable
import io.reactivex.ObservableSource

class StateTabMerger(val model: ExploreViewModel) : (ExploreViewState) -> ObservableSource<out ExploreViewState> {
    override fun invoke(previousState: ExploreViewState): ObservableSource<out ExploreViewState> {
        val mviViewState = model.viewState() as ExploreViewState

        val newMap = previousState.listAllControllerItemsMap.toMutableMap()
        mviViewState.listAllControllerItemsMap.forEach { (key, value) ->
            if (newMap[key]?.isEmpty() != false) {
                newMap[key] = value
            }
        }

        val controllerItems: List<ExploreControllerItem> = when {
            mviViewState.tab != previousState.tab -> newMap[mviViewState.tab] ?: emptyList()
            else -> previousState.controllerItems
        }

        return Observable.just(
                previousState.copy(
                        controllerItems = controllerItems,
                        listAllControllerItemsMap = newMap,
                        tab = mviViewState.tab
                )
        )
    }
}
