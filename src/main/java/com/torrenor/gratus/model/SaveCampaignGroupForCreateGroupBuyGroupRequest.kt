/*
 * Parcelable request that carries only the campaign id, which Gson writes under the key
 * campaign_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveCampaignGroupForCreateGroupBuyGroupRequest(
        @SerializedName("campaign_id") val campaignId: Int?
): BaseRequestModel()
