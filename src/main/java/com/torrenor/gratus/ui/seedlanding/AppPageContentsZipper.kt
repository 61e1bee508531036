/*
 * Attaches a fetched app-page contents response to the display sequence and section captured at
 * construction, returning all three as one triple.
 */
package com.torrenor.gratus.ui.seedlanding

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse

internal class AppPageContentsZipper(
    private val pair: Pair<Int, SectionResponseModel>
) : (GetContentsForAppPageSectionResponse) -> Triple<Int, SectionResponseModel, GetContentsForAppPageSectionResponse> {
    override fun invoke(response: GetContentsForAppPageSectionResponse): Triple<Int, SectionResponseModel, GetContentsForAppPageSectionResponse> {
        // Each call reuses the same captured pair, so only third differs between results.
        return Triple(
            first = pair.first,
            second = pair.second,
            third = response
        )
    }
}
