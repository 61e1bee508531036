/*
 * Tags a related articles page response with the page number requested, so loadMorePage stores
 * that number only after the request succeeds.
 */
package com.torrenor.gratus.ui.article

import com.torrenor.gratus.model.GetContentsForMedicalChannelContentResponse

class PageNumberPairMapper(
        private val pageNumber: Int
) : (GetContentsForMedicalChannelContentResponse)
-> Pair <GetContentsForMedicalChannelContentResponse, Int> {
    override fun invoke(response: GetContentsForMedicalChannelContentResponse): Pair<GetContentsForMedicalChannelContentResponse, Int> {
        return Pair(response, pageNumber)
    }
}
