/*
 * Bundles a quick-search response with the mode, tab and page fixed at construction, so a later
 * step gets all four values together in one Quadruple.
 */
package com.torrenor.gratus.ui.search

import com.torrenor.gratus.model.GetItemTypesForQuickSearchResponse
import com.torrenor.gratus.model.tuples.Quadruple

internal class LoadMoreQuadrupleMapper(
    private val mode: SearchViewState.Mode,
    private val tab: SearchViewState.Tab,
    private val page: Int
) : Function1<GetItemTypesForQuickSearchResponse, Quadruple<SearchViewState.Mode, SearchViewState.Tab, GetItemTypesForQuickSearchResponse, Int>> {
    override fun invoke(p1: GetItemTypesForQuickSearchResponse): Quadruple<SearchViewState.Mode, SearchViewState.Tab, GetItemTypesForQuickSearchResponse, Int> {
        // Order is mode, tab, response, page.
        return Quadruple(mode, tab, p1, page)
    }
}
