/*
 * Turns a list of auto-suggestion items into the next SearchViewState by copying the model's
 * current state, so every field not set here is kept as it was.
 */
package com.torrenor.gratus.ui.search

internal class AutoSuggestionStateReducer(
        private val searchKey: String,
        private val model: SearchViewModel
) :
        Function1<List<SearchControllerItem>, SearchViewState> {

    override fun invoke(autoSuggestionControllerItems: List<SearchControllerItem>): SearchViewState {
        // An empty list with a non-blank key such as " a" stays in AUTO_SUGGESTION with no items,
        // while a blank key such as "" or "   " goes back to LIST_ALL.
        return if (autoSuggestionControllerItems.isEmpty()) {
            if (searchKey.isNotBlank()) {
                model.viewState().copy(
                        errorMessage = null,
                        autoSuggestionControllerItems = emptyList(),
                        mode = SearchViewState.Mode.AUTO_SUGGESTION,
                        isLoadingMore = false)
            } else {
                // The stored autoSuggestionControllerItems are left unchanged in this branch.
                model.viewState().copy(
                        errorMessage = null,
                        mode = SearchViewState.Mode.LIST_ALL,
                        isLoadingMore = false)
            }
        } else {
            model.viewState().copy(
                    errorMessage = null,
                    mode = SearchViewState.Mode.AUTO_SUGGESTION,
                    autoSuggestionControllerItems = autoSuggestionControllerItems,
                    isLoadingMore = false)
        }
    }
}
