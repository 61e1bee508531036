/*
 * Gson reads the reply into this model. responseCode and responseMessage override BaseResponse
 * members, and the outcome is nested two levels down inside responseResult.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveCampaignGroupForCreateGroupBuyGroupResponse(
        @SerializedName("response_code") override val responseCode: Int,
        @SerializedName("response_message") override val responseMessage: String,
        @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
            @SerializedName("Save_Campaign_Group_For_Create_Group") val saveCampaignGroupForCreateGroup: SaveCampaignGroupForCreateGroup?
    )
    /**
     * Both fields are nullable, so callers must null-check them; is_created keeps its snake_case
     * name in Kotlin.
     */
    data class SaveCampaignGroupForCreateGroup(
            @SerializedName("is_created") val is_created: Boolean?,
            @SerializedName("message") val message: String?
    )
}
