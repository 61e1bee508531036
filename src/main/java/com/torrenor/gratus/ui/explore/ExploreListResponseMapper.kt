/*
 * Keeps the display sequence and section from the incoming triple and swaps its third element, the
 * analytics title, for the explore-list response, so the section stays paired with its data.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForExploreListResponse

class ExploreListResponseMapper(
    private val triple: Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, String?>
) : (GetContentsForExploreListResponse) -> Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetContentsForExploreListResponse> {
    override fun invoke(p1: GetContentsForExploreListResponse) = Triple(triple.first, triple.second, p1)
}
