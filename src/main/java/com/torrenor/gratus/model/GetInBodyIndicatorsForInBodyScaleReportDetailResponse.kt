package com.torrenor.gratus.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One InBody scale report. Nothing reads into the report yet, so it is kept as the raw JSON object.
 */
data class GetInBodyIndicatorsForInBodyScaleReportDetailResponse(

        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?

): BaseResponse() {
        data class ResponseResult(

                @SerializedName("Get_Inbody_Indicators_For_Inbody_Scale_Report_Detail")
                val getInbodyIndicatorsForInbodyScaleReportDetail: JsonObject?
        )
}
