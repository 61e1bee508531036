package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

class GetSkinSnapIndicatorsForReportDetailV3Response : BaseResponse() {

    /**
     * Gson fills fields by their SerializedName keys, so renaming a property is harmless but
     * changing a key breaks mapping; absent keys leave null.
     */
    data class GetSkinSnapIndicatorsForReportDetailV3(
        @SerializedName("m_ANIMATION")
        val animation: Animation?,
        @SerializedName("m_REPORT_DETAIL")
        val reportDetail: ReportDetail?
    )

    @Parcelize
    data class FloatingContent(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * FloatingContent parcels a list of these, so this class must stay Parcelable.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable

    @Parcelize
    data class MChartData(
        @SerializedName("chart_data")
        val chartData: ChartData?,
        @SerializedName("chart_point_data")
        val chartPointData: ChartPointData?
    ) : Parcelable

}
