/*
 * Combines a pop-up contents response with the display sequence and section captured at
 * construction, returning them together as one triple for later processing.
 */
package com.torrenor.gratus.ui.seedlanding

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetContentsForPopUpResponse

internal class PopUpContentsZipper(
    private val pair: Pair<Int, SectionResponseModel>
) : (GetContentsForPopUpResponse) -> Triple<Int, SectionResponseModel, GetContentsForPopUpResponse> {
    override fun invoke(response: GetContentsForPopUpResponse): Triple<Int, SectionResponseModel, GetContentsForPopUpResponse> {
        return Triple(
            first = pair.first,
            second = pair.second,
            third = response
        )
    }
}
