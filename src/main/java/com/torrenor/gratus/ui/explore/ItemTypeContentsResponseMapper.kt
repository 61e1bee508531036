/*
 * Pairs the item-type contents response with the display sequence and section it was requested
 * for, dropping the analytics title that sat in the third slot of the input triple.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForItemTypeListResponse

class ItemTypeContentsResponseMapper(
    private val triple: Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, String?>
) : (GetContentsForItemTypeListResponse) -> Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetContentsForItemTypeListResponse> {
    override fun invoke(
        p1: GetContentsForItemTypeListResponse
    ) = Triple(triple.first, triple.second, p1)
}
