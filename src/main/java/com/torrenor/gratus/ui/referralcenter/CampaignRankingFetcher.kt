/*
 * Loads one campaign's ranking from the view model's repository, passes it through filterApiError,
 * and blocks the calling thread until the first response arrives or the stream fails.
 */
package com.torrenor.gratus.ui.referralcenter

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterCampaignRankingResponse

internal class CampaignRankingFetcher(
    private val model: ReferralCenterViewModel,
    private val campaignId: Int
) {
    fun fetch(): GetContentsForReferralCenterCampaignRankingResponse =
        model.referralCenterRepository
            .getContentsForReferralCenterCampaignRanking(campaignId)
            .filterApiError()
            .blockingFirst()
}
