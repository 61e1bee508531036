/*
 * Bundles a search-content response with the mode, tab and count fixed at construction. All four
 * travel as one Quadruple, so a later step gets the request context together with its response.
 */
package com.torrenor.gratus.ui.searchcontent

import com.torrenor.gratus.model.GetContentsForSearchResponse
import com.torrenor.gratus.model.tuples.Quadruple

internal class LoadMoreQuadrupleMapper(
        private val mode: SearchContentViewState.Mode,
        private val tab: SearchContentViewState.Tab,
        private val count: Int
) : (GetContentsForSearchResponse) ->
        Quadruple<SearchContentViewState.Mode, SearchContentViewState.Tab, GetContentsForSearchResponse, Int> {

    override fun invoke(it: GetContentsForSearchResponse): Quadruple<SearchContentViewState.Mode,
            SearchContentViewState.Tab, GetContentsForSearchResponse, Int> {
        return Quadruple(mode, tab, it, count)
    }
}
