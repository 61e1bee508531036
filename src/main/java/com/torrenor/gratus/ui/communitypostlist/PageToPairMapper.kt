/*
 * Pairs a fetched home-contents response with the page number it was requested for.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.model.GetContentsForHomeResponse

internal class PageToPairMapper(private val pageNo: Int?) :
    (GetContentsForHomeResponse) -> Pair<GetContentsForHomeResponse?, Int?> {
    override fun invoke(it: GetContentsForHomeResponse) = it to pageNo
}
