/*
 * Maps the JSON of a skin report-detail reply for Gson, and each snake_case or m_-prefixed key
 * becomes a Kotlin property through @SerializedName. Parsing starts at the outer class and goes
 * through response_result and Get_Skin_Snap_Indicators_For_Report_Detail_V3. There it splits into
 * an animation block and a report detail, and the report detail leads down to its skin snaps and
 * each snap's indicators. The nested classes only hold data and have no logic, and almost every
 * field is nullable, so callers have to handle any missing level. Classes marked @Parcelize can be
 * passed between Android components, but the wrapper levels above ReportDetail and the animation
 * branch have no such marker.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Top-level reply: responseCode and responseMessage override members of BaseResponse, and the
 * payload sits in responseResult. The `data` property is declared in the body, not the
 * constructor, so Gson fills it by field but the generated equals, hashCode, toString and copy
 * ignore it. Two replies that differ only in data therefore compare equal.
 */
data class GetSkinSnapIndicatorsForReportDetailV3Response(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Single-key wrapper: the whole payload arrives under
     * "Get_Skin_Snap_Indicators_For_Report_Detail_V3", so a reply without that key gives a
     * ResponseResult whose only field is null.
     */
    data class ResponseResult(
        @SerializedName("Get_Skin_Snap_Indicators_For_Report_Detail_V3")
        val getSkinSnapIndicatorsForReportDetailV3: GetSkinSnapIndicatorsForReportDetailV3?
    )

    /**
     * Banner item of the report detail. The element type of multiMedias is written fully
     * qualified, so it resolves to the package-level MultiMedia. An unqualified MultiMedia inside
     * this class would resolve to the nested class declared below and change the element type Gson
     * builds.
     */
    @Parcelize
    data class BannerContent(
            @SerializedName("banner_action")
            val bannerAction: BannerAction?,
            @SerializedName("content_desc")
            val contentDesc: String?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_type_id")
            val contentTypeId: Int?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<com.torrenor.gratus.model.MultiMedia>?
    ) : TrackingResponse()

    /**
     * Action attached to a banner. All five values are optional, so a banner with only "url" set
     * still parses, and its cart flags stay null rather than false.
     */
    @Parcelize
    data class BannerAction(
            @SerializedName("is_add_to_cart")
            val isAddToCart: Boolean?,
            @SerializedName("is_new_cart")
            val isNewCart: Boolean?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("price_type_id")
            val priceTypeId: Int?,
            @SerializedName("url")
            val url: String?
    ) : Parcelable


    /**
     * Age-comparison block holding a list of past Report entries. It is not Parcelable, so it
     * cannot be put into an Intent or Bundle as it stands.
     */
    data class Animation(
        @SerializedName("age")
        val age: Int?,
        @SerializedName("comparison")
        val comparison: String?,
        @SerializedName("reports")
        val reports: List<Report>?,
    )

    /**
     * Nested media entry. Every parameter has a default, so Kotlin also creates a no-argument
     * constructor, which Gson uses, and a missing key keeps its default null. The multimedia lists
     * in this file are typed with the package-level MultiMedia, not this class.
     */
    @Parcelize
    data class MultiMedia(
            @SerializedName("content_url")
            val contentUrl: String? = null,
            @SerializedName("content_url_low")
            val contentUrlLow: String? = null,
            @SerializedName("display_order")
            val displayOrder: Int? = null,
            @SerializedName("multimedia_typeid")
            val multimediaTypeid: Int? = null
    ) : Parcelable

    /**
     * One past report in the animation list. Every property defaults to null, so `Report()` builds
     * an empty entry and a JSON object with any subset of these keys parses.
     */
    data class Report(
            @SerializedName("active_photo")
            val activePhoto: String? = null,
            @SerializedName("active_photo_url")
            val activePhotoUrl: String? = null,
            @SerializedName("error_photo")
            val errorPhoto: String? = null,
            @SerializedName("middle_photo")
            val middlePhoto: String? = null,
            @SerializedName("mobile_landing_url")
            val mobileLandingUrl: String? = null,
        @SerializedName("monitor")
        val monitor: Monitor? = null,
            @SerializedName("pigmentation_photo")
            val pigmentationPhoto: String? = null,
            @SerializedName("report_thumb")
            val reportThumb: String? = null
    )

    /**
     * Monitoring summary on a Report. skinScore is typed Any?, so Gson picks the runtime type from
     * the JSON token: 72 becomes the Double 72.0, "72" stays a String, and an object becomes a
     * map. Code that reads it has to check the type first.
     */
    data class Monitor(
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("skin_score")
        val skinScore: Any? = null,
    )

    /**
     * Flat indicator list read from a top-level "data" key, a sibling of response_result. It stays
     * null unless that key is present, and because it is a var it can be replaced after parsing.
     */
    @SerializedName("data")
    var data: List<SkinAnalysisForReportDetailV3Data>? = null

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class SkinAnalysisForReportDetailV3Data(
        @SerializedName("id")
        val id: Double?,

        @SerializedName("indicator_id")
        val indicatorId: Int?,

        @SerializedName("indicator_stat_id")
        val indicatorStatId: Int?,

        @SerializedName("chart")
        val chartData: ChartData,

        @SerializedName("skin_main_con_id")
        val skinMainConId: Int?,

        @SerializedName("con_desc")
        val labelStatus: String?,

        @SerializedName("con_id")
        val conId: Double?,

        @SerializedName("section")
        val sectionInFe: String?,

        @SerializedName("value")
        val score: Double?,

        @SerializedName("icon_desc")
        val iconUrl: String?,

        @SerializedName("content")
        val causeMainDiscSection: Content?,

        @SerializedName("causes")
        val causeItemSection: List<ContentCause>?

    ) : Parcelable

    /**
     * Chart settings read as Int. Gson accepts 40 or 40.0 for any of them, but a fractional value
     * such as 40.5 throws and fails the whole parse. The same class serves both
     * SkinAnalysisForReportDetailV3Data.chartData and MChartData.chartData.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ChartData(

        @SerializedName("bad_offset")
        val badOffset: Int?,

        @SerializedName("good_offset")
        val goodOffset: Int?,

        @SerializedName("max_value")
        val maxValue: Int?,

        @SerializedName("normal_offset")
        val normalOffset: Int?


    ) : Parcelable

    /**
     * Point values for one age. bad, good and normal are Double, so both whole and fractional
     * numbers parse. MChartData pairs this class with ChartData.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ChartPointData(

        @SerializedName("age")
        val age: Int?,

        @SerializedName("bad")
        val bad: Double?,

        @SerializedName("good")
        val good: Double?,

        @SerializedName("normal")
        val normal: Double?

    ) : Parcelable

    /**
     * General content block, used in ReportDetail.contents and as causeMainDiscSection in the flat
     * indicator rows. Unlike ContentCause, it also carries contentTypeId.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Content(
        @SerializedName("content_desc")
        val contentDesc: String?,

        @SerializedName("content_id")
        val contentId: Int?,

        @SerializedName("content_type_id")
        val contentTypeId: Int?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<com.torrenor.gratus.model.MultiMedia>?

     ) : Parcelable

    /**
     * Cause entry shared by SkinAnalysisForReportDetailV3Data.causeItemSection and
     * SkinSnapIndicator.contentCauses. It has the same keys as Content except content_type_id, so
     * an item that has that key still parses and Gson drops the value.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ContentCause(

        @SerializedName("content_desc")
        val contentDesc: String?,

        @SerializedName("content_id")
        val contentId: Int?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<com.torrenor.gratus.model.MultiMedia>?

    ) : Parcelable

    /**
     * Tip shown for a skin snap. Its fields match ContentCause, but it extends TrackingResponse
     * instead of implementing Parcelable directly, so it also has whatever that base class
     * defines.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ContentTip(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<com.torrenor.gratus.model.MultiMedia>?
    ) : TrackingResponse()

    /**
     * Consultation entry for a skin snap, with the same four keys as Content but based on
     * TrackingResponse.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ContentOnlineConsultation(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<com.torrenor.gratus.model.MultiMedia>?
    ) : TrackingResponse()

    /**
     * Status-tracking entry inside SkinSnapIndicator.contentStatusTrackings, with the same shape
     * as ContentTip.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ContentStatusTracking(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<com.torrenor.gratus.model.MultiMedia>?
    ) : TrackingResponse()

    /**
     * Label and value pair listed in SkinSnapIndicator.featureFigures. Both are String, and Gson
     * also accepts a bare JSON number here, turning 3 into "3".
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class FeatureFigure(
        @SerializedName("display")
        val display: String?,
        @SerializedName("value")
        val value: String?
    ) : Parcelable

    /**
     * Root of the payload, with two independent branches: m_ANIMATION for the age comparison and
     * m_REPORT_DETAIL for the report itself. Either may be null.
     */
    data class GetSkinSnapIndicatorsForReportDetailV3(
        @SerializedName("m_ANIMATION")
        val animation: Animation?,
        @SerializedName("m_REPORT_DETAIL")
        val reportDetail: ReportDetail?
    )

    /**
     * Floating content item in ReportDetail.floatingContents, with the same keys as Content but
     * based on TrackingResponse.
     */
    @Parcelize
    data class FloatingContent(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<com.torrenor.gratus.model.MultiMedia>?
    ) : TrackingResponse()

    /**
     * Pairs the chart settings with the point values for one skin snap; either half may be absent.
     */
    @Parcelize
    data class MChartData(
        @SerializedName("chart_data")
        val chartData: ChartData?,
        @SerializedName("chart_point_data")
        val chartPointData: ChartPointData?
    ) : Parcelable

    /**
     * Wraps one id, so the JSON list is an array of objects such as [{"photo_view_id":2}]. A bare
     * array like [2] fails to parse.
     */
    @Parcelize
    data class PhotoViewId(
        @SerializedName("photo_view_id")
        val photoViewId: Int?
    ) : Parcelable

    @Parcelize
    data class ReportDetail(
        @SerializedName("age")
        val age: Int?,
        @SerializedName("is_enable_share_report")
        val isEnableShareReport: Boolean?,
        @SerializedName("layout_id")
        val layoutId: Int?,
        @SerializedName("m_CONTENT")
        val contents: List<Content>?,
        @SerializedName("m_CONTENT_BANNER")
        val bannerContents: List<BannerContent>?,
        @SerializedName("m_CONTENT_FLOATING")
        val floatingContents: List<FloatingContent>?,
        @SerializedName("m_SKIN_SNAP")
        val skinSnaps: List<SkinSnap>?,
        @SerializedName("report_dt")
        val reportDt: String?,
        @SerializedName("report_id")
        val reportId: Int?
    ) : TrackingResponse()

    /**
     * One skin category in the report. The fully qualified nested-class names refer to the same
     * types as the short names used elsewhere in this file. chartData here is an MChartData, not
     * the ChartData used by the flat indicator rows. skinSnapIndicatorSegmentId is a single Int,
     * while each SkinSnapIndicator carries a list of segment ids.
     */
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
        val skinSnapIndicators: List<com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response.SkinSnapIndicator>?,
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

    /**
     * One indicator within a skin snap. Counts arrive both as numbers and as strings: featureCount
     * is Double, the front, left and right counts are Int with separate *_display strings, and
     * faceMappingComparisonFeatureCount is a String. The is_display_* flags are nullable, so null
     * is a third state besides true and false. Both group lists use SkinSnapIndicatorGroup.
     * skinSnapIndicatorSettingId has the same key name as in SkinPainPoint and
     * SkinSnapIndicatorSetting, but no code here joins them.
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
        val contentStatusTrackings: List<ContentStatusTracking>?,
        @SerializedName("m_SKIN_SNAP_INDICATOR_GROUP")
        val skinSnapIndicatorGroup: List<SkinSnapIndicatorGroup>?,
        @SerializedName("m_SKIN_SNAP_INDICATOR_MELASMA_GROUP")
        val skinSnapIndicatorMelasmaGroups: List<SkinSnapIndicatorGroup>?,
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

    /**
     * Entry in an indicator group list. A null isTheWorst is neither true nor false, so a check
     * written as `== true` treats null as not the worst.
     */
    @Parcelize
    data class SkinSnapIndicatorGroup(
        @SerializedName("is_the_worst")
        val isTheWorst: Boolean?,
        @SerializedName("skin_snap_indicator_id")
        val skinSnapIndicatorId: Int?,
        @SerializedName("skin_snap_indicator_level_name")
        val skinSnapIndicatorLevelName: String?,
        @SerializedName("skin_snap_indicator_name")
        val skinSnapIndicatorName: String?
    ) : Parcelable

    /**
     * Wraps one segment id, so skin_snap_indicator_segment_ids arrives as
     * [{"segment_id":1},{"segment_id":3}], and getting the ids means mapping over segmentId.
     */
    @Parcelize
    data class SkinSnapIndicatorSegmentId(
        @SerializedName("segment_id")
        val segmentId: Int?
    ) : Parcelable

    /**
     * Single-id wrapper listed by SkinSnap.skinSnapIndicatorSettings and parsed from objects such
     * as {"skin_snap_indicator_setting_id":5}.
     */
    @Parcelize
    data class SkinSnapIndicatorSetting(
        @SerializedName("skin_snap_indicator_setting_id")
        val skinSnapIndicatorSettingId: Int?
    ) : Parcelable

    /**
     * Detail text and media references for a skin snap's indicator setting. The main media comes
     * in a plain, a left and a right variant, each an independent nullable string.
     */
    @Parcelize
    data class SkinSnapIndicatorSettingContent(
        @SerializedName("detail")
        val detail: String?,
        @SerializedName("main_media")
        val mainMedia: String?,
        @SerializedName("main_media_left")
        val mainMediaLeft: String?,
        @SerializedName("main_media_right")
        val mainMediaRight: String?
    ) : Parcelable
}
