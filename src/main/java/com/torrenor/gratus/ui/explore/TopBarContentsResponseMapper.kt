/*
 * Builds the result triple from the display sequence and section of the triple it was given, with
 * the top-bar contents response placed where the analytics title used to be.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionTopBarResponse

class TopBarContentsResponseMapper(
    private val triple: Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, String?>
) : (GetContentsForAppPageSectionTopBarResponse) -> Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetContentsForAppPageSectionTopBarResponse> {
    override fun invoke(p1: GetContentsForAppPageSectionTopBarResponse) = Triple(triple.first, triple.second, p1)
}
