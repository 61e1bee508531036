/*
 * Replaces the analytics title in the incoming triple with the item-type tag response, keeping the
 * section's display sequence and the section itself alongside its fetched data.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetTagsForItemTypeFilterResponse

class TagsResponseMapper(
    private val triple: Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, String?>
) : (GetTagsForItemTypeFilterResponse) -> Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetTagsForItemTypeFilterResponse> {
    override fun invoke(p1: GetTagsForItemTypeFilterResponse) = Triple(triple.first, triple.second, p1)
}
