package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Nested parcelable models for skin snap indicator groups, segment ids, settings and setting content.
class GetSkinSnapIndicatorsForReportDetailV3Response : BaseResponse() {
    /**
     * Every field is nullable because Gson leaves a missing JSON key as null, even in a non-null
     * Kotlin property, so callers must check each value.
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

    @Parcelize
    data class SkinSnapIndicatorSegmentId(
        @SerializedName("segment_id")
        val segmentId: Int?
    ) : Parcelable

    @Parcelize
    data class SkinSnapIndicatorSetting(
        @SerializedName("skin_snap_indicator_setting_id")
        val skinSnapIndicatorSettingId: Int?
    ) : Parcelable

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
