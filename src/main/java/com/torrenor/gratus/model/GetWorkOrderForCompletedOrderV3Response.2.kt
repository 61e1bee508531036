package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable because Gson leaves a property null when its key is missing from the
 * JSON. The "_2" keys are separate fields, not fallbacks for the unsuffixed ones.
 */
data class GetWorkOrderForCompletedOrderV3Response(

    @SerializedName("button_image_2")
    val buttonImage2: ButtonImage?,

    @SerializedName("button_one")
    val buttonOne: Button?,

    @SerializedName("button_one_2")
    val buttonOne2: Button?,

    @SerializedName("button_two")
    val buttonTwo: Button?,

    @SerializedName("button_two_2")
    val buttonTwo2: Button?

) : BaseResponse() {

    /**
     * Parcelize writes only primary-constructor properties, so state held by the superclass is
     * lost through a Parcel, and data-class equals ignores it too.
     */
    @Parcelize
    data class Brand(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_logo_image")
        val brandLogoImage: Image?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_id_offer")
        val contentIdOffer: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("recommendation_guid")
        val recommendationGuid: String?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * isEnabled and isShow can be null, so callers must choose a default.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class ButtonImage(
        @SerializedName("button_image")
        val buttonImage: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable
}
