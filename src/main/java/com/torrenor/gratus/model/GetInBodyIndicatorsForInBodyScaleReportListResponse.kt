/*
 * Maps a Gson-parsed server reply listing InBody scale reports, nested as response_result, then
 * Get_Inbody_Indicators_For_Inbody_Scale_Report_List, then t_INBODY_SCALE_REPORT_LIST. Each report
 * has three numbered indicator slots, each with an id, display name, value and unit text, plus a
 * report date and id. Every level below the response code and message is nullable, so callers must
 * null-check down the whole chain to reach the reports.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * The field-targeted SerializedName annotations put the JSON key on the backing field, which is
 * where Gson reads it.
 */
data class GetInBodyIndicatorsForInBodyScaleReportListResponse(
        @field:SerializedName("response_code")
        override val responseCode: Int,

        @field:SerializedName("response_message")
        override val responseMessage: String,

        @field:SerializedName("response_result")
        val responseResult: ResponseResult?

) : BaseResponse() {
    /**
     * A missing wrapper key leaves this property null rather than holding an empty object.
     */
    data class ResponseResult(
            @field:SerializedName("Get_Inbody_Indicators_For_Inbody_Scale_Report_List")
            val getInbodyIndicatorsForInbodyScaleReportList: GetInbodyIndicatorsForInbodyScaleReportList?
    )


    /**
     * A null list and an empty list can both occur and are different values.
     */
    data class GetInbodyIndicatorsForInbodyScaleReportList(
            @field:SerializedName("t_INBODY_SCALE_REPORT_LIST")
            val inBodyScaleReports: List<InBodyScaleReport>?
    )

    /**
     * Parcelize writes only the properties in this primary constructor, so anything inherited from
     * TrackingResponse is not carried through the Parcel.
     */
    @Parcelize
    data class InBodyScaleReport(
            // ids of the three indicators

            @field:SerializedName("indicator_id_1")
            val indicatorId1: Int?,

            @field:SerializedName("indicator_id_2")
            val indicatorId2: Int?,

            @field:SerializedName("indicator_id_3")
            val indicatorId3: Int?,

            // display names of the three indicators
            @field:SerializedName("indicator_name_display_1")
            val indicatorNameDisplay1: String?,

            @field:SerializedName("indicator_name_display_2")
            val indicatorNameDisplay2: String?,

            @field:SerializedName("indicator_name_display_3")
            val indicatorNameDisplay3: String?,

            // value of the three indicators
            @field:SerializedName("indicator_value_1")
            val indicatorValue1: Double?,

            @field:SerializedName("indicator_value_2")
            val indicatorValue2: Double?,

            @field:SerializedName("indicator_value_3")
            val indicatorValue3: Double?,

            // value unit display text of the three indicators
            @field:SerializedName("indicator_value_unit_display_1")
            val indicatorValueUnitDisplay1: String?,

            @field:SerializedName("indicator_value_unit_display_2")
            val indicatorValueUnitDisplay2: String?,

            @field:SerializedName("indicator_value_unit_display_3")
            val indicatorValueUnitDisplay3: String?,

            // other data
            @field:SerializedName("report_dt")
            val reportDt: String?,

            @field:SerializedName("report_id")
            val reportId: Int?
    ) : TrackingResponse(), Parcelable
}
