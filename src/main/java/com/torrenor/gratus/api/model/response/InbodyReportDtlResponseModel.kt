/*
 * Holds one indicator reading that Gson decodes from JSON. It covers the raw value and its display
 * text, the difference from a normal range, level, colour code, score, report and end dates, two
 * ordering numbers and nested category entries, all nullable and parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each numeric value and its matching display string arrive under separate JSON keys, so nothing
 * here keeps them consistent. A key that is missing or null leaves its property null, and
 * Parcelize writes only these constructor properties.
 */
@Parcelize
class InbodyReportDtlResponseModel(

    @SerializedName("end_dt")
    var endDt: String? = null,

    @SerializedName("indicator_cat")
    var indicatorCat: List<IndicatorCatResponseModel>? = null,

    @SerializedName("indicator_id")
    var indicatorId: Int? = null,

    @SerializedName("indicator_level_id")
    var indicatorLevelId: Int? = null,

    @SerializedName("indicator_level_name")
    var indicatorLevelName: String? = null,

    @SerializedName("indicator_light_color_code")
    var indicatorLightColorCode: String? = null,

    @SerializedName("indicator_name_display")
    var indicatorNameDisplay: String? = null,

    @SerializedName("indicator_value")
    var indicatorValue: Double? = null,

    @SerializedName("indicator_value_diff_normal_range")
    var indicatorValueDiffNormalRange: Double? = null,

    @SerializedName("indicator_value_diff_normal_range_display")
    var indicatorValueDiffNormalRangeDisplay: String? = null,

    @SerializedName("indicator_value_display")
    var indicatorValueDisplay: String? = null,

    @SerializedName("is_primary_concern")
    var isPrimaryConcern: Boolean? = null,

    @SerializedName("report_dt")
    var reportDt: String? = null,

    @SerializedName("score")
    var score: Int? = null,

    @SerializedName("seq_no_display")
    var seqNoDisplay: Int? = null,

    @SerializedName("seq_no_display_top_summary")
    var seqNoDisplayTopSummary: Int? = null

) : BaseResponseModel(), Parcelable
