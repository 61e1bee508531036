/*
 * Fetches the share URL for one affiliate id from the view model's common repository, filters API
 * errors, then blocks the calling thread until the first result arrives.
 */
package com.torrenor.gratus.ui.nftdetail

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShareUrlForAffiliateResponse

class AffiliateShareUrlFetcher constructor(
    private val viewModel: NFTDetailViewModel,
    private val affiliateId: Int
) {

    suspend operator fun invoke(): GetShareUrlForAffiliateResponse {
        val response = viewModel.commonRepository.getShareUrlForAffiliate(affiliateId)
        return response.filterApiError().blockingFirst()
    }
}
