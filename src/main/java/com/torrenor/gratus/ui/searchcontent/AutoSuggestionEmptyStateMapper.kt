/*
 * Builds the next view state from an auto-suggestion result by copying whatever the view model
 * currently holds, so every field not named in a copy carries over unchanged.
 */
package com.torrenor.gratus.ui.searchcontent

/**
 * A function object bound to one search text and view model, applied to each list of suggestion
 * items.
 */
internal class AutoSuggestionEmptyStateMapper(
        private val searchText: String,
        private val viewModel: SearchContentViewModel
) : (List<SearchContentControllerItem>) -> SearchContentViewState {

    override fun invoke(autoSuggestionControllerItems: List<SearchContentControllerItem>): SearchContentViewState {
        // Empty result with non-blank text clears old suggestions; with blank text the previous
        // suggestions are kept. Every branch switches to AUTO_SUGGESTION, resets load-more and
        // nulls errorMessage.
        return if (autoSuggestionControllerItems.isEmpty())
            if (searchText.isNotBlank())
                // viewState() is called on every invoke, not at construction, so the copy starts
                // from the state at the moment items arrive.
                viewModel.viewState().copy(
                        errorMessage = null,
                        autoSuggestionControllerItems = listOf(),
                        mode = SearchContentViewState.Mode.AUTO_SUGGESTION,
                        isLoadMoreTriggered = false
                )
            else
                viewModel.viewState().copy(
                        errorMessage = null,
                        mode = SearchContentViewState.Mode.AUTO_SUGGESTION,
                        isLoadMoreTriggered = false
                )
        else viewModel.viewState().copy(
                errorMessage = null,
                autoSuggestionControllerItems = autoSuggestionControllerItems,
                mode = SearchContentViewState.Mode.AUTO_SUGGESTION,
                isLoadMoreTriggered = false
        )
    }

}
