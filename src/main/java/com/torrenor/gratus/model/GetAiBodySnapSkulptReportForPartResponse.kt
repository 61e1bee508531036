/*
 * Models the JSON reply for one body part's report, which Gson fills by matching each
 * @SerializedName key to a property. The outer response holds the status code, the message and an
 * optional result. That result nests the part report, which holds chart tabs and a trend of dated
 * reports. The nested types are Parcelize, so they can be put in a Bundle.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members; a missing response_result key
 * leaves responseResult null.
 */
data class GetAiBodySnapSkulptReportForPartResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_AiBodySnap_Skulpt_Report_For_Part")
        val getAiBodySnapSkulptReportForPart: GetAiBodySnapSkulptReportForPart?
    ) : TrackingResponse()

    /**
     * Every field is nullable, so callers must handle an absent chart list, title or trend.
     */
    @Parcelize
    data class GetAiBodySnapSkulptReportForPart(
        @SerializedName("charts")
        val charts: List<Chart>?,
        @SerializedName("skulpt_indicator_id")
        val skulptIndicatorId: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("trend")
        val trend: Trend?
    ) : TrackingResponse()

    /**
     * The colour code and value texts are kept as the strings sent, with no parsing.
     */
    @Parcelize
    data class Chart(
        @SerializedName("chart_image")
        val chartImage: String?,
        @SerializedName("tab_name")
        val tabName: String?,
        @SerializedName("value_colour_code")
        val valueColourCode: String?,
        @SerializedName("value_display")
        val valueDisplay: String?,
        @SerializedName("value_unit_display")
        val valueUnitDisplay: String?
    ) : TrackingResponse()

    @Parcelize
    data class Trend(
        @SerializedName("circumference_title")
        val circumferenceTitle: String?,
        @SerializedName("reports")
        val reports: List<Report>?,
        @SerializedName("value_title")
        val valueTitle: String?
    ) : TrackingResponse()

    /**
     * valueGraph is the only numeric field in Report; the dates and values arrive as strings.
     */
    @Parcelize
    data class Report(
        @SerializedName("circumference_value_display")
        val circumferenceValueDisplay: String?,
        @SerializedName("report_date")
        val reportDate: String?,
        @SerializedName("value_display")
        val valueDisplay: String?,
        @SerializedName("value_graph")
        val valueGraph: Double?
    ) : TrackingResponse()
}
