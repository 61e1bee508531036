package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Holds only nested model types. Any response fields come from BaseResponse.
 */
class GetSkinSnapIndicatorsForReportDetailV3Response : BaseResponse() {

    @Parcelize
    data class SkinSnap(
        @SerializedName("calculated_age")
        val calculatedAge: Int?,
        @SerializedName("daily_care_suggestion_desc")
        val dailyCareSuggestionDesc: String?,
        @SerializedName("feature_age")
        val featureAge: String?,
        @SerializedName("m_CHART_DATA")
        val chartData: MChartData?,
        @SerializedName("m_CONTENT_ONLINE_CONSULTATION")
        val contentOnlineConsultations: List<ContentOnlineConsultation>?,
        @SerializedName("m_CONTENT_TIPS")
        val contentTips: List<ContentTip>?,
        @SerializedName("m_SKIN_PAIN_POINT")
        val skinPainPoints: List<SkinPainPoint>?,
        @SerializedName("m_SKIN_SNAP_INDICATOR_SETTING")
        val skinSnapIndicatorSettings: List<SkinSnapIndicatorSetting>?,
        @SerializedName("m_SKIN_SNAP_INDICATORS")
        val skinSnapIndicators: List<SkinSnapIndicator>,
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
        val skinSnapIndicatorSettingContents: SkinSnapIndicatorSettingContent?,
        @SerializedName("worst_seq_no")
        val worstSeqNo: Int?,
        @SerializedName("skin_snap_indicator_group_name")
        val skinSnapIndicatorGroupName: String?
    ) : TrackingResponse()

    /**
     * featureCount is a Double, while the front, left and right counts are Ints. Each of those
     * counts also has a preformatted *_display string, so the numeric and display forms come from
     * the server separately and are not derived from each other here.
     */
    @Parcelize
    data class SkinSnapIndicator(
        @SerializedName("button_name_report")
        val buttonNameReport: String?,
        @SerializedName("face_mapping_comparison_desc")
        val faceMappingComparisonDesc: String?,
        @SerializedName("face_mapping_comparison_feature")
        val faceMappingComparisonFeature: String?,
        @SerializedName("face_mapping_comparison_feature_count")
        val faceMappingComparisonFeatureCount: String?,
        @SerializedName("feature_count")
        val featureCount: Double?,
        @SerializedName("feature_count_diff")
        val featureCountDiff: Int?,
        @SerializedName("feature_count_front")
        val featureCountFront: Int?,
        @SerializedName("feature_count_front_display")
        val featureCountFrontDisplay: String?,
        @SerializedName("feature_count_left")
        val featureCountLeft: Int?,
        @SerializedName("feature_count_left_display")
        val featureCountLeftDisplay: String?,
        @SerializedName("feature_count_right")
        val featureCountRight: Int?,
        @SerializedName("feature_count_right_display")
        val featureCountRightDisplay: String?,
        @SerializedName("feature_count_with_unit")
        val featureCountWithUnit: String?,
        @SerializedName("feature_figures")
        val featureFigures: List<FeatureFigure>?,
        @SerializedName("indicator_value_normal")
        val indicatorValueNormal: Double?,
        @SerializedName("is_display_feature_count_comparison")
        val isDisplayFeatureCountComparison: Boolean?,
        @SerializedName("is_display_feature_count_diff_indicator")
        val isDisplayFeatureCountDiffIndicator: Boolean?,
        @SerializedName("is_display_score")
        val isDisplayScore: Boolean?,
        @SerializedName("m_CONTENT_CAUSES")
        val contentCauses: List<ContentCause>?,
        @SerializedName("m_CONTENT_STATUS_TRACKING")
        val contentStatusTrackings: List<ContentStatusTracking>,
        @SerializedName("m_SKIN_SNAP_INDICATOR_GROUP")
        val skinSnapIndicatorGroup: List<SkinSnapIndicatorGroup>?,
        @SerializedName("m_SKIN_SNAP_INDICATOR_MELASMA_GROUP")
        val skinSnapIndicatorMelasmaGroups: List<SkinSnapIndicatorGroup>,
        @SerializedName("melasma_vascular_desc")
        val melasmaVascularDesc: String?,
        @SerializedName("photo_size_default")
        val photoSizeDefault: Int?,
        @SerializedName("photo_size_expand")
        val photoSizeExpand: Int?,
        @SerializedName("photo_view_ids")
        val photoViewIds: List<PhotoViewId>?,
        @SerializedName("skin_attr_id")
        val skinAttrId: Int?,
        @SerializedName("skin_conditions_desc")
        val skinConditionsDesc: String?,
        @SerializedName("skin_snap_indicator_id")
        val skinSnapIndicatorId: Int?,
        @SerializedName("skin_snap_indicator_level_id")
        val skinSnapIndicatorLevelId: Int?,
        @SerializedName("skin_snap_indicator_name")
        val skinSnapIndicatorName: String?,
        @SerializedName("skin_snap_indicator_segment_ids")
        val skinSnapIndicatorSegmentIds: List<SkinSnapIndicatorSegmentId>?,
        @SerializedName("skin_snap_indicator_setting_id")
        val skinSnapIndicatorSettingId: Int?,
        @SerializedName("skin_snap_indicator_unit_display")
        val skinSnapIndicatorUnitDisplay: String?
    ) : TrackingResponse()


}
