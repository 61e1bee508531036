/*
 * Gson maps this response, whose campaign list is nested under response_result and then
 * Get_Campaign_For_Request_Rpa. The code and message fields override BaseResponse. Each nesting
 * level and the list itself may be null, so callers must handle absence at every step. A null list
 * and an empty list are distinct cases.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetCampaignForRequestRpaResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?

) : BaseResponse() {

    data class ResponseResult(
            @SerializedName("Get_Campaign_For_Request_Rpa")
            val getCampaignForRequestRpa: GetCampaignForRequestRpa?
    )

    data class GetCampaignForRequestRpa(
            @SerializedName("campaigns")
            val campaigns: List<Campaign>?
    )

    @Parcelize
    data class Campaign(
            @SerializedName("campaign_id_rpa")
            val campaignIdRpa: Int?,

            @SerializedName("campaign_name")
            val campaignName: String?
    ) : TrackingResponse()
}
