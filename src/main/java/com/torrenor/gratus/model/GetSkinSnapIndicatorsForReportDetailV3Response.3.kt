package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class GetSkinSnapIndicatorsForReportDetailV3Response : BaseResponse() {

    /**
     * Every field is nullable because Gson fills properties reflectively and leaves absent JSON
     * keys null, so callers must null-check instead of trusting Kotlin types.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ContentTip(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Same fields as ContentTip plus content_type_id; the JSON key m_MULTIMEDIA fills multiMedias.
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
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ContentStatusTracking(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Unlike the content types, this implements Parcelable directly rather than extending
     * TrackingResponse.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class FeatureFigure(
        @SerializedName("display")
        val display: String?,
        @SerializedName("value")
        val value: String?
    ) : Parcelable
}
