/*
 * Tags a section-contents response with the display sequence and section captured at construction,
 * so code receiving the resulting Triple still knows which section the response belongs to.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse

class AppPageSectionContentsTripleMapper(private val pair: Pair<Int, SectionResponseModel>)
    : (GetContentsForAppPageSectionResponse) -> Triple<Int, SectionResponseModel, GetContentsForAppPageSectionResponse> {
    /**
     * Each call reuses the same stored pair and adds the new response.
     */
    override fun invoke(response: GetContentsForAppPageSectionResponse): Triple<Int, SectionResponseModel, GetContentsForAppPageSectionResponse> = Triple(pair.first, pair.second, response)
}
