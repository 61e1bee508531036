package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class GetWorkOrderForCompletedOrderV3Response : BaseResponse() {

    /**
     * Gson matches this key case-sensitively, so any mismatch leaves the result null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Work_Order_For_Completed_Order_V3")
        val getWorkOrderForCompletedOrderV3: GetWorkOrderForCompletedOrderV3?
    ) : Parcelable

    @Parcelize
    data class OfferContent(
        @SerializedName("action_id_facebook")
        val actionIdFacebook: Int?,
        @SerializedName("action_id_whatsapp")
        val actionIdWhatsapp: Int?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?,
        @SerializedName("m_POP_UP")
        val popUp: PopUp?
    ) : BaseTrackingResponse()

    @Parcelize
    data class PopUp(
            @SerializedName("background_image")
            val backgroundImage: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("desc")
            val desc: String?,
            @SerializedName("button_action")
            val buttonAction: ButtonImage?
    ) : Parcelable

    /**
     * Plain class rather than data class, so equality is by reference and there is no copy().
     */
    @Parcelize
    class SkinCvOfferContent(
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : Parcelable
}
