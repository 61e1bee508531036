/*
 * Holds the immutable state of the search screen. Per-tab maps keep list-all and search-result
 * items, scroll offsets, page numbers and has-more flags apart from each other, alongside a
 * current mode, tab and flat item list. The companion builds a blank starting state and an error
 * state derived from it.
 */
package com.torrenor.gratus.ui.search

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.core.MvvmViewState

/**
 * Updates are made through copy. isLoadingMore and isSearching default to false, which is why
 * initial() can leave them out.
 */
@StabilityInferred(parameters = 0)
data class SearchViewState(
    val isLoading: Boolean,
    val searchKey: String?,
    val listAllControllerItemsMap: Map<Tab, List<SearchControllerItem>>,
    val listAllVerticalOffsetsMap: Map<Tab, Int>,
    val autoSuggestionControllerItems: List<SearchControllerItem>,
    val searchResultControllerItemsMap: Map<Tab, List<SearchControllerItem>>,
    val searchResultVerticalOffsetsMap: Map<Tab, Int>,
    val verticalOffset: Int,
    val controllerItems: List<SearchControllerItem>,
   val errorMessage: String?,
   val navigationTarget: NavigationTarget?,
    val listAllPageNumberMap: Map<Tab, Int>,
    val listAllHasMorePagesMap: Map<Tab, Boolean>,
    val searchResultPageNumberMap: Map<Tab, Int>,
    val searchResultHasMorePagesMap: Map<Tab, Boolean>,
    val mode: Mode,
    val tab: Tab,
    val isHideKeyboard: Boolean,
    val isLoadingMore: Boolean = false,
    val isSearching: Boolean = false
) :MvvmViewState {
    enum class Mode {
        LIST_ALL, AUTO_SUGGESTION, SEARCH_RESULT
    }
    /**
     * Tab is the key type of every per-tab map. Those maps start empty, so looking up a tab with
     * no entry returns null.
     */
    enum class Tab {
        COMMUNITY_POST, PRODUCT, TREATMENT
    }
    @StabilityInferred(parameters = 0)
    sealed class NavigationTarget {
        /**
         * Back is the only subclass, so navigationTarget is either null or Back.
         */
        object Back :NavigationTarget()
    }

    companion object {
        /**
         * Starts in LIST_ALL mode on the PRODUCT tab, not loading, with no search key, a zero
         * offset and every collection empty.
         */
        fun initial(): SearchViewState = SearchViewState(
            isLoading = false,
            searchKey = null,
            listAllControllerItemsMap = emptyMap(),
            listAllVerticalOffsetsMap = emptyMap(),
            autoSuggestionControllerItems = emptyList(),
            searchResultControllerItemsMap = emptyMap(),
            searchResultVerticalOffsetsMap = emptyMap(),
            verticalOffset = 0,
            controllerItems = emptyList(),
            errorMessage = null,
            navigationTarget = null,
            listAllPageNumberMap = emptyMap(),
            listAllHasMorePagesMap = emptyMap(),
            searchResultPageNumberMap = emptyMap(),
            searchResultHasMorePagesMap = emptyMap(),
            mode = Mode.LIST_ALL,
            tab = Tab.PRODUCT,
            isHideKeyboard = false
        )

        /**
         * Copies the initial state and replaces only controllerItems with a one-element list
         * holding RetryItem. Mode, tab and all maps keep their initial values.
         */
        fun error(): SearchViewState = initial().copy(
            controllerItems = listOf(
                SearchControllerItem.RetryItem
            )
        )
    }
}
