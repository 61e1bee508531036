/*
 * Gson maps a skin snap indicator chart report into this envelope of response code, message and an
 * optional result, whose nested types follow the JSON keys named in each SerializedName. Every
 * nested field is nullable, so a missing key shows up as null and callers must null-check each
 * level. The Parcelize types can be put into Android bundles and intents to pass chart entries
 * between components.
 */
package com.torrenor.gratus.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, and responseResult stays null
 * when the payload lacks "response_result".
 */
data class GetSkinSnapIndicatorsForReportChartResponse(
  @SerializedName("response_code") override val responseCode: Int,
  @SerializedName("response_message") override val responseMessage: String,
  @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

  /**
   * The payload sits one key deeper, so the path to the entries is
   * responseResult?.getSkinSnapIndicatorsForReportChart?.chartData.
   */
  data class ResponseResult(
    @SerializedName("Get_Skin_Snap_Indicators_For_Report_Chart") val getSkinSnapIndicatorsForReportChart: GetSkinSnapIndicatorsForReportChart?
  )

  data class GetSkinSnapIndicatorsForReportChart(
    @SerializedName("chart_data") val chartData: List<ChartData>?,
    @SerializedName("report_dt_from") val reportDtFrom: String?,
    @SerializedName("report_dt_to") val reportDtTo: String?
  )

  /**
   * Parcelize generates CREATOR, so the lint warning is suppressed; each entry pairs the overall
   * values of one indicator with product and treatment tracking of the same Tracking shape.
   */
  @SuppressLint("ParcelCreator")
  @Parcelize
  data class ChartData(
    @SerializedName("overall_tracking") val overallTracking: OverallTracking?,
    @SerializedName("product_tracking") val productTracking: Tracking?,
    @SerializedName("skin_snap_indicator_id") val skinSnapIndicatorId: Int?,
    @SerializedName("treatment_tracking") val treatmentTracking: Tracking?
  ) : TrackingResponse()

  /**
   * The Kotlin property dates reads the JSON key "date", not "dates".
   */
  @SuppressLint("ParcelCreator")
  @Parcelize
  data class Tracking(
    @SerializedName("button_right") val buttonRight: ButtonRight?,
    @SerializedName("date_end") val dateEnd: String?,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("icon_missed") val iconMissed: String?,
    @SerializedName("icon_selected") val iconSelected: String?,
    @SerializedName("is_show_chart") val isShowChart: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("date") val dates: List<Date>?
  ) : Parcelable

  @SuppressLint("ParcelCreator")
  @Parcelize
  data class Date(
    @SerializedName("date") val date: String?,
    @SerializedName("is_missed") val isMissed: Boolean?,
    @SerializedName("is_selected") val isSelected: Boolean?
  ) : Parcelable

  @SuppressLint("ParcelCreator")
  @Parcelize
  data class ButtonRight(
    @SerializedName("button_name") val buttonName: String?,
    @SerializedName("is_show") val isShow: Boolean?
  ) : TrackingResponse()

  /**
   * values is the series of points for this attribute, one per report date.
   */
  @SuppressLint("ParcelCreator")
  @Parcelize
  data class OverallTracking(
    @SerializedName("date_end") val dateEnd: String?,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("report_label") val reportLabel: String?,
    @SerializedName("skin_attr_id") val skinAttrId: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("values") val values: List<Value>?
  ) : Parcelable

  /**
   * value is a nullable Double, so a missing reading stays null rather than becoming 0.0.
   */
  @SuppressLint("ParcelCreator")
  @Parcelize
  data class Value(
    @SerializedName("report_date") val reportDate: String?,
    @SerializedName("value") val value: Double?
  ) : Parcelable
}
