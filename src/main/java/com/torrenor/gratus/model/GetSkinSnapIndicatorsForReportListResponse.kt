/*
 * Gson maps the report-list reply onto these classes: the code and message override BaseResponse,
 * and response_result wraps one object holding the reports and their total count.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetSkinSnapIndicatorsForReportListResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
            @SerializedName("Get_Skin_Snap_Indicators_For_Report_List")
            val getSkinSnapIndicatorsForReportList: GetSkinSnapIndicatorsForReportList?
    )

    /**
     * total_count is read separately from report_list, so it need not match the list size.
     */
    data class GetSkinSnapIndicatorsForReportList(
            @SerializedName("report_list")
            val reportList: List<Report>?,
            @SerializedName("total_count")
            val totalCount: Int?
    )

    /**
     * Parcelize generates the Parcelable code from these three properties, so a Report can be
     * placed in a Bundle or Intent.
     */
    @Parcelize
    data class Report(
            @SerializedName("report_dt")
            val reportDt: String?,
            @SerializedName("report_id")
            val reportId: Int?,
            @SerializedName("request_id")
            val requestId: Int?
    ) : TrackingResponse(), Parcelable
}
