package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * This class declares no fields of its own. Everything it has comes from BaseResponse, and it only
 * serves as the scope for SkinSnapIndicator.
 */
@StabilityInferred(parameters = 0)
class GetSkinSnapIndicatorsForReportDetailV3Response : BaseResponse() {
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class SkinSnapIndicator(
        @SerializedName("button_name_report") val buttonNameReport: String?,
        @SerializedName("face_mapping_comparison_desc") val faceMappingComparisonDesc: String?,
        @SerializedName("face_mapping_comparison_feature") val faceMappingComparisonFeature: String?,
        @SerializedName("face_mapping_comparison_feature_count") val faceMappingComparisonFeatureCount: String?,
        @SerializedName("feature_count") val featureCount: Double?,
        @SerializedName("feature_count_diff") val featureCountDiff: Int?,
        @SerializedName("feature_count_front") val featureCountFront: Int?,
        @SerializedName("feature_count_front_display") val featureCountFrontDisplay: String?,
        @SerializedName("feature_count_left") val featureCountLeft: Int?,
        @SerializedName("feature_count_left_display") val featureCountLeftDisplay: String?,
        @SerializedName("feature_count_right") val featureCountRight: Int?,
        @SerializedName("feature_count_right_display") val featureCountRightDisplay: String?,
        @SerializedName("feature_count_with_unit") val featureCountWithUnit: String?,
        @SerializedName("feature_figures") val featureFigures: List<FeatureFigure>?,
        @SerializedName("indicator_value_normal") val indicatorValueNormal: Double?,
        @SerializedName("is_display_feature_count_comparison") val isDisplayFeatureCountComparison: Boolean?,
        @SerializedName("is_display_feature_count_diff_indicator") val isDisplayFeatureCountDiffIndicator: Boolean?,
        @SerializedName("is_display_score") val isDisplayScore: Boolean?,
        @SerializedName("m_CONTENT_CAUSES") val contentCauses: List<ContentCause>?,
        @SerializedName("m_CONTENT_STATUS_TRACKING") val contentStatusTrackings: List<ContentStatusTracking>,
        @SerializedName("m_SKIN_SNAP_INDICATOR_GROUP") val skinSnapIndicatorGroup: List<SkinSnapIndicatorGroup>?,
        @SerializedName("m_SKIN_SNAP_INDICATOR_MELASMA_GROUP") val skinSnapIndicatorMelasmaGroups: List<SkinSnapIndicatorGroup>,
        @SerializedName("melasma_vascular_desc") val melasmaVascularDesc: String?,
        @SerializedName("photo_size_default") val photoSizeDefault: Int?,
        @SerializedName("photo_size_expand") val photoSizeExpand: Int?,
        @SerializedName("photo_view_ids") val photoViewIds: List<PhotoViewId>?,

        @SerializedName("skin_attr_id") val skinAttrId: Int?,
        @SerializedName("skin_conditions_desc") val skinConditionsDesc: String?,

        @SerializedName("skin_snap_indicator_id") val skinSnapIndicatorId: Int?,

        @SerializedName("skin_snap_indicator_level_id") val skinSnapIndicatorLevelId: Int?,
        @SerializedName("skin_snap_indicator_name") val skinSnapIndicatorName: String?,
        @SerializedName("skin_snap_indicator_segment_ids") val skinSnapIndicatorSegmentIds: List<SkinSnapIndicatorSegmentId>?,
        @SerializedName("skin_snap_indicator_setting_id") val skinSnapIndicatorSettingId: Int?,
        @SerializedName("skin_snap_indicator_unit_display") val skinSnapIndicatorUnitDisplay: String?
    ) : TrackingResponse()
}
