/*
 * Maps the InBody report detail reply for Gson. The code and message fill the abstract fields of
 * BaseResponse, and the reports sit two levels below response_result. Each level is nullable, so a
 * missing key yields null rather than an empty list.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * One InBody scale report, in the shape the scale data save answers with.
 */
data class GetInBodyIndicatorsForInBodyScaleReportDetailResponse(

        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?

): BaseResponse() {
        /**
         * Wraps the one keyed object sent under response_result.
         */
        data class ResponseResult(

                @SerializedName("Get_Inbody_Indicators_For_Inbody_Scale_Report_Detail")
                val getInbodyIndicatorsForInbodyScaleReportDetail: GetInbodyIndicatorsForInbodyScaleReportDetail?
        )

        /**
         * Reuses the report type nested in the scale data save reply, so both calls parse reports
         * the same way.
         */
        data class GetInbodyIndicatorsForInbodyScaleReportDetail(

                @SerializedName("t_INBODY_SCALE_REPORT")
                val inBodyScaleReports: List<SaveInbodyIndicatorsForInbodyScaleDataResponse.InBodyScaleReport>?
        )
}
