/*
 * Attaches the display sequence and section model given at construction to each app page section
 * contents response, forming the triple that the article scan step matches on.
 */
package com.torrenor.gratus.ui.article

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse

class AppPageSectionTripleMapper(private val pair: Pair<Int, SectionResponseModel>) :
    (GetContentsForAppPageSectionResponse)
    -> Triple<Int, SectionResponseModel, GetContentsForAppPageSectionResponse> {
    override fun invoke(it: GetContentsForAppPageSectionResponse): Triple<Int, SectionResponseModel, GetContentsForAppPageSectionResponse> {
        return Triple(pair.first, pair.second, it)
    }
}
