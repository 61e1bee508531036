/*
 * Gson request body that carries one nullable campaign id under the key campaign_id. @Keep stops
 * shrinking from removing the fields that Gson reads by reflection.
 */
package com.torrenor.gratus.model.referralcenter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetContentsForReferralCenterCampaignRankingRequest(
    @SerializedName("campaign_id")
    val campaignId: Int?
)
