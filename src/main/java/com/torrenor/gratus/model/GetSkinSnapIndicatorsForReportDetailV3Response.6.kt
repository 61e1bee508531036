package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Response wrapper for the skin snap report detail; the nested classes mirror the JSON objects
 * inside it.
 */
@StabilityInferred(parameters = 0)
class GetSkinSnapIndicatorsForReportDetailV3Response : BaseResponse() {

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class SkinSnap(
        @SerializedName("calculated_age")
        val calculatedAge: Int?,
        @SerializedName("daily_care_suggestion_desc")
        val dailyCareSuggestionDesc: String?,
        @SerializedName("feature_age")
        val featureAge: String?,
        @SerializedName("m_CHART_DATA")
        val chartData: GetSkinSnapIndicatorsForReportDetailV3Response.MChartData?,
        @SerializedName("m_CONTENT_ONLINE_CONSULTATION")
        val contentOnlineConsultations: List<com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response.ContentOnlineConsultation>?,
        @SerializedName("m_CONTENT_TIPS")
        val contentTips: List<com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response.ContentTip>?,
        @SerializedName("m_SKIN_PAIN_POINT")
        val skinPainPoints: List<GetSkinSnapIndicatorsForReportDetailV3Response.SkinPainPoint>?,
        @SerializedName("m_SKIN_SNAP_INDICATOR_SETTING")
        val skinSnapIndicatorSettings: List<GetSkinSnapIndicatorsForReportDetailV3Response.SkinSnapIndicatorSetting>?,
        @SerializedName("m_SKIN_SNAP_INDICATORS")
        val skinSnapIndicators: List<com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response.SkinSnapIndicator>,
        @SerializedName("skin_database_comparison_desc")
        val skinDatabaseComparisonDesc: String?,
        @SerializedName("skin_problem_reason_desc")
        val skinProblemReasonDesc: String?,
        @SerializedName("skin_snap_indicator_cat_id")
        val skinSnapIndicatorCatId: Int?,
        @SerializedName("skin_snap_indicator_cat_name")
        val skinSnapIndicatorCatName: String?,
        @SerializedName("skin_snap_indicator_level_name")
        val skinSnapIndicatorLevelName: String?,
        @SerializedName("skin_snap_indicator_segment_id")
        val skinSnapIndicatorSegmentId: Int?,
        @SerializedName("skin_snap_indicator_setting_content")
        val skinSnapIndicatorSettingContents: GetSkinSnapIndicatorsForReportDetailV3Response.SkinSnapIndicatorSettingContent?,
        @SerializedName("worst_seq_no")
        val worstSeqNo: Int?,
        @SerializedName("skin_snap_indicator_group_name")
        val skinSnapIndicatorGroupName: String?
    ) : TrackingResponse()

    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class SkinPainPoint(
        @SerializedName("skin_pain_point_indicator")
        val skinPainPointIndicator: Int?,
        @SerializedName("skin_snap_indicator_setting_id")
        val skinSnapIndicatorSettingId: Int?
    ) : Parcelable
}
