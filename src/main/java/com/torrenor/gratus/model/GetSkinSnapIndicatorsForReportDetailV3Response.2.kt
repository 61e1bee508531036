package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class GetSkinSnapIndicatorsForReportDetailV3Response : BaseResponse() {

    /**
     * Stays null when the response has no "data" key; an empty list is a separate case.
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
     * Every limit is nullable, so chart maths needs defaults for missing offsets or max value.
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
        val multiMedias: List<MultiMedia>?

     ) : Parcelable

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ContentCause(

        @SerializedName("content_desc")
        val contentDesc: String?,

        @SerializedName("content_id")
        val contentId: Int?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?

    ) : Parcelable
}
