/*
 * Models a JSON response as nested Gson-mapped classes. The top-level response overrides the code
 * and message from BaseResponse and holds an optional result, which wraps a list of scale reports.
 * Each report holds per-category details, and each detail holds a list of indicators and a legend
 * list. Every JSON key is bound explicitly with SerializedName, so Kotlin property names can
 * change without affecting parsing. The report class and its nested classes use Parcelize so they
 * can be written to a Parcel.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Gson fills absent or null keys with null even for Kotlin types, so the nullable properties force
 * callers to check each level before reading reports.
 */
data class SaveInbodyIndicatorsForInbodyScaleDataResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Save_Inbody_Indicators_For_Inbody_Scale_Data") val saveInBodyIndicatorsForInBodyScaleData: SaveInbodyIndicatorsForInbodyScaleData?
    )

    data class SaveInbodyIndicatorsForInbodyScaleData(
        @SerializedName("t_INBODY_SCALE_REPORT") val inBodyScaleReports: List<InBodyScaleReport>?
    )

    /**
     * Parcelize generates writeToParcel and a CREATOR from the constructor properties, so each
     * property must be parcelable; the detail list qualifies because InBodyScaleReportDtl also
     * uses Parcelize.
     */
    @Parcelize
    data class InBodyScaleReport(
        @SerializedName("report_dt") val reportDt: String?,
        @SerializedName("report_id") val reportId: Int?,
        @SerializedName("t_INBODY_SCALE_REPORT_DTL") val inBodyScaleReportDtls: List<InBodyScaleReportDtl>?
    ) : TrackingResponse()

    @Parcelize
    data class InBodyScaleReportDtl(
        @SerializedName("indicator_cat_id") val indicatorCatId: Int?,
        @SerializedName("indicator_cat_name") val indicatorCatName: String?,
        @SerializedName("indicators") val indicators: List<Indicator>?,
        @SerializedName("legend") val legend: List<Legend>?
    ) : Parcelable

    /**
     * Numeric values are Double, so Gson accepts both integer and fractional JSON numbers, and a
     * missing value stays null rather than becoming 0.
     */
    @Parcelize
    data class Indicator(
        @SerializedName("gauge_range_index") val gaugeRangeIndex: Int?,
        @SerializedName("indicator_desc") val indicatorDesc: String?,
        @SerializedName("indicator_id") val indicatorId: Int?,
        @SerializedName("indicator_level_id") val indicatorLevelId: Int?,
        @SerializedName("indicator_light_color_code") val indicatorLightColorCode: String?,
        @SerializedName("indicator_light_gradient_start_color_code") val indicatorLightGradientStartColorCode: String?,
        @SerializedName("indicator_name_display") val indicatorNameDisplay: String?,
        @SerializedName("indicator_value") val indicatorValue: Double?,
        @SerializedName("indicator_value_max") val indicatorValueMax: Double?,
        @SerializedName("indicator_value_min") val indicatorValueMin: Double?,
        @SerializedName("indicator_value_unit_display") val indicatorValueUnitDisplay: String?,
        @SerializedName("meter_image") val meterImage: String?,
        @SerializedName("segment_id") val segmentId: Int?,
        @SerializedName("seq_no_display") val seqNoDisplay: Int?
    ) : Parcelable

    /**
     * Uses the same indicator_level_id and indicator_light_color_code keys as Indicator.
     */
    @Parcelize
    data class Legend(
        @SerializedName("indicator_level_id") val indicatorLevelId: Int?,
        @SerializedName("indicator_level_name") val indicatorLevelName: String?,
        @SerializedName("indicator_light_color_code") val indicatorLightColorCode: String?,
        @SerializedName("seq_no_display") val seqNoDisplay: Int?
    ) : Parcelable

}
