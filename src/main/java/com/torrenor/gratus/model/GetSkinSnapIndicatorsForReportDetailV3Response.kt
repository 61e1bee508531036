package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetSkinSnapIndicatorsForReportDetailV3Response(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Every field defaults to null, so a missing key gives null rather than a failure.
     */
    data class ResponseResult(
        @SerializedName("animation")
        val animation: Animation? = null,
        @SerializedName("banner_content")
        val bannerContent: List<BannerContent>? = null,
    )

    /**
     * Parcelize writes only the primary constructor properties, so any state held in
     * TrackingResponse is not carried through a parcel. The multimedia key is matched
     * case-sensitively as "m_MULTIMEDIA".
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
            val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Must stay Parcelable because BannerContent parcels it as a field; the same holds for
     * MultiMedia.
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


    data class Animation(
        @SerializedName("age")
        val age: Int?,
        @SerializedName("comparison")
        val comparison: String?,
        @SerializedName("reports")
        val reports: List<Report>?,
    )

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
     * skinScore is typed Any? so Gson picks the runtime type from the JSON: a number arrives as
     * Double, text as String and an object as a map, so callers must type-check before use.
     */
    data class Monitor(
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("skin_score")
        val skinScore: Any? = null,
    )
}
