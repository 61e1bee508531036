/*
 * Saves the current tab's controller items into the per-tab map. It copies the previous map,
 * overwrites the entry keyed by the state's tab, and emits one updated copy of the state.
 */
package com.torrenor.gratus.ui.explore

import io.reactivex.Observable
import io.reactivex.ObservableSource

object ControllerItemsMapUpdater : (ExploreViewState) -> ObservableSource<out ExploreViewState> {
    override fun invoke(previousState: ExploreViewState): ObservableSource<out ExploreViewState> {
        val newMap = previousState.listAllControllerItemsMap.toMutableMap()
        newMap[previousState.tab] = previousState.controllerItems
        return Observable.just(
                previousState.copy(listAllControllerItemsMap = newMap)
        )
    }
}
