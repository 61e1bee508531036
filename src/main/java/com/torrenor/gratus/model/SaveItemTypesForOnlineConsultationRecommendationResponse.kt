/*
 * Response model that Gson fills from JSON: the code and message override BaseResponse, and the
 * success flag sits two levels down under response_result.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveItemTypesForOnlineConsultationRecommendationResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?)
    : BaseResponse() {
    data class ResponseResult(
            @SerializedName("Save_Item_Types_For_Online_Consultation_Recommendation")
            val saveItemTypesForOnlineConsultationRecommendation: SaveItemTypesForOnlineConsultationRecommendation?)

    /**
     * Every level is nullable, so reading isSuccess needs safe calls through responseResult first.
     */
    data class SaveItemTypesForOnlineConsultationRecommendation(
            @SerializedName("is_success")
            val isSuccess: Boolean?)
}
