/*
 * Holds one skin-analysis result as decoded from JSON, with each property bound to its JSON key by
 * Gson's SerializedName, so a Kotlin property can be renamed but its key string must not change.
 * Nested objects and lists decode into their own response-model types. Because every constructor
 * parameter has a default, Kotlin emits a no-argument constructor that Gson can use, so any key
 * missing from the JSON leaves its property null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary-constructor properties only, so each nested
 * type here must be parcelable too, and anything declared outside this constructor would not be
 * carried. The counts come in mixed forms: featureCount is a Double, while
 * faceMappingComparisonFeatureCount and featureCountWithUnit are Strings. A caller must read each
 * in its own form and check for null, since the server may omit any of them.
 */
@Parcelize
class SkinSnapResponseModel(

    @SerializedName("calculated_age")
    var calculatedAge: Int? = null,

    @SerializedName("daily_care_suggestion_desc")
    var dailyCareSuggestionDesc: String? = null,

    @SerializedName("face_mapping_comparison_desc")
    var faceMappingComparisonDesc: String? = null,

    @SerializedName("face_mapping_comparison_feature")
    var faceMappingComparisonFeature: String? = null,

    @SerializedName("face_mapping_comparison_feature_count")
    var faceMappingComparisonFeatureCount: String? = null,

    @SerializedName("feature_age")
    var featureAge: String? = null,

    @SerializedName("feature_count")
    var featureCount: Double? = null,

    @SerializedName("feature_count_with_unit")
    var featureCountWithUnit: String? = null,

    @SerializedName("m_CHART_DATA")
    var chartData: ChartDataResponseModel? = null,

    @SerializedName("m_CONTENT_CAUSES")
    var contentCauses: List<ContentCausesResponseModel>? = null,

    @SerializedName("m_CONTENT_TIPS")
    var contentTips: List<ContentTipsResponseModel>? = null,

    @SerializedName("photo_size_default")
    var photoSizeDefault: Int? = null,

    @SerializedName("photo_size_expand")
    var photoSizeExpand: Int? = null,

    @SerializedName("photo_view_ids")
    var photoViewIds: List<PhotoViewIdsResponseModel>? = null,

    @SerializedName("skin_attr_id")
    var skinAttrId: Int? = null,

    @SerializedName("skin_conditions_desc")
    var skinConditionsDesc: String? = null,

    @SerializedName("skin_database_comparison_desc")
    var skinDatabaseComparisonDesc: String? = null,

    @SerializedName("skin_problem_reason_desc")
    var skinProblemReasonDesc: String? = null,

    @SerializedName("skin_snap_indicator_cat_id")
    var skinSnapIndicatorCatId: Int? = null,

    @SerializedName("skin_snap_indicator_cat_name")
    var skinSnapIndicatorCatName: String? = null,

    @SerializedName("skin_snap_indicator_id")
    var skinSnapIndicatorId: Int? = null,

    @SerializedName("skin_snap_indicator_level_id")
    var skinSnapIndicatorLevelId: Int? = null,

    @SerializedName("skin_snap_indicator_level_name")
    var skinSnapIndicatorLevelName: String? = null,

    @SerializedName("skin_snap_indicator_name")
    var skinSnapIndicatorName: String? = null,

    @SerializedName("skin_snap_indicator_segment_id")
    var skinSnapIndicatorSegmentId: Int? = null,

    @SerializedName("skin_snap_indicator_segment_ids")
    var skinSnapIndicatorSegmentIds: List<SkinSnapIndicatorSegmentIdsResponseModel>? = null,

    @SerializedName("skin_snap_indicator_setting_content")
    var skinSnapIndicatorSettingContent: SkinSnapIndicatorSettingContentResponseModel? = null,

    @SerializedName("skin_snap_indicator_setting_id")
    var skinSnapIndicatorSettingId: Int? = null,

    @SerializedName("skin_snap_indicator_unit_display")
    var skinSnapIndicatorUnitDisplay: String? = null,

    @SerializedName("worst_seq_no")
    var worstSeqNo: Int? = null
) : BaseResponseModel() {}
