/*
 * Immutable state for a search screen that shows either auto-suggestions or search results, chosen
 * by mode, with results split across tabs. The per-tab maps hold each tab's result items, vertical
 * offset, page number and has-more flag, while controllerItems is the single list to render. The
 * companion builds the starting and error states.
 */
package com.torrenor.gratus.ui.searchcontent

import com.torrenor.gratus.core.MvvmViewState

data class SearchContentViewState(
    val isLoading: Boolean,
    val searchKey: String?,
    val autoSuggestionControllerItems: List<SearchContentControllerItem>,
    val searchResultControllerItemsMap: Map<Tab, List<SearchContentControllerItem>>,
    val searchResultVerticalOffsetsMap: Map<Tab, Int>,
    val verticalOffset: Int,
    val controllerItems: List<SearchContentControllerItem>,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val searchResultPageNumberMap: Map<Tab, Int>,
    val searchResultHasMorePagesMap: Map<Tab, Boolean>,
    val mode: Mode,
    val tab: Tab,
    val isHideKeyboard: Boolean,
    val isAutoSuggestionEmpty: Boolean = false,
    val isLoadMoreTriggered: Boolean = false
) : MvvmViewState {

    companion object {
        /**
         * Starts in SEARCH_RESULT mode on the PRODUCT tab with every per-tab map empty, so a
         * lookup for any tab returns null until it is filled. isAutoSuggestionEmpty and
         * isLoadMoreTriggered keep their false defaults.
         */
        fun initial() = SearchContentViewState(
            isLoading = false,
            searchKey = null,
            autoSuggestionControllerItems = emptyList(),
            searchResultControllerItemsMap = emptyMap(),
            searchResultVerticalOffsetsMap = emptyMap(),
            verticalOffset = 0,
            controllerItems = emptyList(),
            searchResultHasMorePagesMap = emptyMap(),
            searchResultPageNumberMap = emptyMap(),
            mode = Mode.SEARCH_RESULT,
            tab = Tab.PRODUCT,
            errorMessage = null,
            navigationTarget = null,
            isHideKeyboard = false
        )

        /**
         * Built from initial, so the search key, results and tab are reset, and the only item to
         * render is RetryItem.
         */
        fun error(): SearchContentViewState =
            initial().copy(
                controllerItems = listOf(SearchContentControllerItem.RetryItem)
            )
    }

    enum class Mode {
        AUTO_SUGGESTION,
        SEARCH_RESULT
    }

    enum class Tab {
        COMMUNITY_POST,
        PRODUCT,
        TREATMENT
    }

    /**
     * Only DeepLink carries data, its url; Back and Login are singletons, so they can be compared
     * by identity.
     */
    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
        object Back : NavigationTarget()
        object Login : NavigationTarget()
    }
}
