/*
 * Carries one nullable campaign id, written by Gson as campaign_id, with no default value.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForReferralCenterCampaignRankingRequest(
    @SerializedName("campaign_id")
    val campaignId: Int?,
)
