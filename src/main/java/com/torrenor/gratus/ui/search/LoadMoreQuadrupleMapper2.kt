/*
 * Attaches the mode, tab and page captured at construction to a quick-search response, so one
 * Quadruple carries all four values to the next step.
 */
package com.torrenor.gratus.ui.search

import com.torrenor.gratus.model.GetItemTypesForQuickSearchResponse
import com.torrenor.gratus.model.tuples.Quadruple

internal class LoadMoreQuadrupleMapper2(
        private val mode: SearchViewState.Mode,
        private val tab: SearchViewState.Tab,
        private val page: Int
) : Function1<GetItemTypesForQuickSearchResponse, Quadruple<SearchViewState.Mode, SearchViewState.Tab, GetItemTypesForQuickSearchResponse, Int>> {
    override fun invoke(p1: GetItemTypesForQuickSearchResponse): Quadruple<SearchViewState.Mode, SearchViewState.Tab, GetItemTypesForQuickSearchResponse, Int> {
        // Order is mode, tab, response, page.
        return Quadruple(mode, tab, p1, page)
    }
}
