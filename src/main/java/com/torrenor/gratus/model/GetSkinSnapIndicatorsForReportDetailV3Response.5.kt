package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetSkinSnapIndicatorsForReportDetailV3Response(
    override val responseCode: Int,
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class PhotoViewId(
        @SerializedName("photo_view_id")
        val photoViewId: Int?
    ) : Parcelable

    data class Report(
        @SerializedName("indicator_age")
        val indicatorAge: Int?,
        @SerializedName("report_id")
        val reportId: Int?,
        @SerializedName("report_name")
        val reportName: String?
    )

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
     * Null when the JSON lacks this exact key.
     */
    data class ResponseResult(
        @SerializedName("Get_Skin_Snap_Indicators_For_Report_Detail_V3")
        val getSkinSnapIndicatorsForReportDetailV3: GetSkinSnapIndicatorsForReportDetailV3?
    )

}
