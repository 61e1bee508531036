/*
 * Wraps a related articles response with the display sequence and section model given at
 * construction, letting the scan step identify this section and sort its group.
 */
package com.torrenor.gratus.ui.article

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.GetContentsForMedicalChannelContentResponse

class RelatedArticlesTripleMapper(private val pair: Pair<Int, SectionResponseModel>) :
        (GetContentsForMedicalChannelContentResponse)
        -> Triple<Int, SectionResponseModel, GetContentsForMedicalChannelContentResponse> {
    override fun invoke(it: GetContentsForMedicalChannelContentResponse): Triple<Int, SectionResponseModel, GetContentsForMedicalChannelContentResponse> {
        return Triple(pair.first, pair.second, it)
    }
}
