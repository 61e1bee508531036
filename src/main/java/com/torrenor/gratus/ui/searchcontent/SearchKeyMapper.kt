/*
 * Turns the typed text into an observable list of auto-suggestion items. It queries item types
 * with the given filter and maps them against the previous state.
 */
package com.torrenor.gratus.ui.searchcontent

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SearchKeyMapper(
        private val searchText: String,
        private val viewModel: SearchContentViewModel,
        private val filter: String
) : (SearchContentViewState) -> ObservableSource<out List<SearchContentControllerItem>> {

    override fun invoke(previousState: SearchContentViewState): ObservableSource<out List<SearchContentControllerItem>> {
        // Only an empty string skips the request; whitespace-only text still queries the
        // repository.
        return if (searchText.isEmpty()) {
            Observable.just(listOf())
        } else {
            viewModel.userContentRepository.getItemTypesForAutoComplete(searchText, filter)
                    .map(AutoSuggestionItemsMapper(searchText, previousState, viewModel))
        }
    }

}
