/*
 * Carries the display sequence and section of the given triple over to the result and replaces the
 * analytics title with the filter-list response just fetched for that section.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse

class FiltersResponseMapper(
    private val triple: Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, String?>
) : (GetFiltersForFilterListResponse) -> Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, GetFiltersForFilterListResponse> {
    override fun invoke(p1: GetFiltersForFilterListResponse) = Triple(triple.first, triple.second, p1)
}
