/*
 * Fills in the visible controllerItems and verticalOffset of a state from the stores kept for each
 * mode and tab, and emits the result once.
 */
package com.torrenor.gratus.ui.search

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object VerticalOffsetProcessor : Function1<SearchViewState, ObservableSource<out SearchViewState>> {
    override fun invoke(previousState: SearchViewState): ObservableSource<out SearchViewState> {
        // LIST_ALL and SEARCH_RESULT restore the offset and items saved for the current tab, using
        // 0 and an empty list when that tab has no entry; AUTO_SUGGESTION always starts at the top
        // with the shared suggestion list.
        return when (previousState.mode) {
            SearchViewState.Mode.LIST_ALL -> {
                Observable.just(previousState.copy(
                    verticalOffset = (previousState.listAllVerticalOffsetsMap[previousState.tab] ?: 0),
                    controllerItems = previousState.listAllControllerItemsMap[previousState.tab] ?: emptyList()))
            }
            SearchViewState.Mode.AUTO_SUGGESTION -> {
                Observable.just(previousState.copy(
                    verticalOffset = 0,
                    controllerItems = previousState.autoSuggestionControllerItems))
            }
            SearchViewState.Mode.SEARCH_RESULT -> {
                Observable.just(previousState.copy(
                    verticalOffset = (previousState.searchResultVerticalOffsetsMap[previousState.tab] ?: 0),
                    controllerItems = previousState.searchResultControllerItemsMap[previousState.tab] ?: emptyList()))
            }
        }
    }
}
