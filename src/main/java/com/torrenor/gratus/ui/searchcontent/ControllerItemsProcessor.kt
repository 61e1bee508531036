/*
 * Chooses which list the screen shows from the previous state's mode. It emits one copied state
 * whose controllerItems and verticalOffset come either from the auto-suggestion list or from the
 * current tab's stored search results.
 */
package com.torrenor.gratus.ui.searchcontent

import com.torrenor.gratus.ui.searchcontent.SearchContentViewState.Mode.AUTO_SUGGESTION
import com.torrenor.gratus.ui.searchcontent.SearchContentViewState.Mode.SEARCH_RESULT
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ControllerItemsProcessor private constructor() : (SearchContentViewState) -> ObservableSource<out SearchContentViewState> {

    override fun invoke(previousState: SearchContentViewState): ObservableSource<out SearchContentViewState> {
        return when (previousState.mode) {
            // Suggestions always reset the scroll position to the top.
            AUTO_SUGGESTION -> {
                Observable.just(previousState.copy(
                        verticalOffset = 0,
                        controllerItems = previousState.autoSuggestionControllerItems
                ))
            }
            // A tab with no stored offset or items shows an empty list at offset 0 rather than
            // failing.
            SEARCH_RESULT -> {
                Observable.just(previousState.copy(
                        verticalOffset = previousState.searchResultVerticalOffsetsMap[previousState.tab] ?: 0,
                        controllerItems = previousState.searchResultControllerItemsMap[previousState.tab] ?: listOf()
                ))
            }
        }
    }

    companion object {
        /**
         * The one shared instance; the private constructor allows no other.
         */
        val instance = ControllerItemsProcessor()
    }
}
