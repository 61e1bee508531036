/*
 * Models the JSON reply as nested data classes: Gson maps response_result to ResponseResult, which
 * wraps an object whose report_list holds Report entries. Every nested field is nullable, so a
 * missing key leaves null rather than failing.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse; only responseResult is
 * specific to this reply.
 */
data class GetSkinSnapIndicatorsForAllReportListResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Skin_Snap_Indicators_For_All_Report_List")
        val getSkinSnapIndicatorsForAllReportList: GetSkinSnapIndicatorsForAllReportList?
    )

    data class GetSkinSnapIndicatorsForAllReportList(
        @SerializedName("report_list")
        val reportList: List<Report>?
    )

    /**
     * Among the nested classes only Report carries Parcelize, and it extends TrackingResponse
     * rather than BaseResponse.
     */
    @Parcelize
    data class Report(
        @SerializedName("photo_size")
        val photoSize: Int?,
        @SerializedName("photo_view_id")
        val photoViewId: Int?,
        @SerializedName("report_dt")
        val reportDt: String?,
        @SerializedName("report_id")
        val reportId: Int?,
        @SerializedName("report_name")
        val reportName: String?,
        @SerializedName("skin_attr_id")
        val skinAttrId: Int?,
        @SerializedName("system_id")
        val systemId: Int?
    ) : TrackingResponse()
}
