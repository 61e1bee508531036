/*
 * Maps a JSON report-chart response for an InBody scale through Gson field names into nested data
 * classes. The top level carries the response code and message required by BaseResponse, plus an
 * optional result. That result wraps a list of per-indicator chart entries, each holding its own
 * list of dated values. Every nested field is nullable, so any level may be missing after parsing.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by their SerializedName keys, not by the Kotlin property names.
 */
data class GetInbodyIndicatorsForInbodyScaleReportChartResponse(

        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?

): BaseResponse() {
        data class ResponseResult(

                @SerializedName("Get_Inbody_Indicators_For_Inbody_Scale_Report_Chart")
                val getInbodyIndicatorsForInbodyScaleReportChart: GetInbodyIndicatorsForInbodyScaleReportChart?
        )

        data class GetInbodyIndicatorsForInbodyScaleReportChart(

                @SerializedName("t_INBODY_SCALE_CHART_DATA")
                val inBodyScaleChartData: List<InBodyScaleChartData>?
        )

        /**
         * One indicator's series. The min, max and unit fields are plain numbers and text, and
         * values holds the points.
         */
        data class InBodyScaleChartData(

                @SerializedName("indicator_id")
                val indicatorId: Int?,

                @SerializedName("indicator_name_display")
                val indicatorNameDisplay: String?,

                @SerializedName("indicator_value_unit_display")
                val indicatorValueUnitDisplay: String?,

                @SerializedName("last_segment_id")
                val lastSegmentId: Int?,

                @SerializedName("max_value")
                val maxValue: Double?,

                @SerializedName("min_value")
                val minValue: Double?,

                @SerializedName("seq_no_display")
                val seqNoDisplay: Int?,

                @SerializedName("values")
                val values: List<Value>?
        )

        /**
         * The date stays a raw String, and nothing here parses it.
         */
        data class Value(

                @SerializedName("date")
                val date: String?,

                @SerializedName("value")
                val value: Double?
        )
}
