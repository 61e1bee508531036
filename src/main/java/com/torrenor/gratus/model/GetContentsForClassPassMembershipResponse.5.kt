package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
class GetContentsForClassPassMembershipResponse
{
    // Gson fills these by reflection, so any key missing from the JSON leaves its field null;
    // callers must null-check each one. @Parcelize lets Item travel in a Bundle, which requires
    // every property type to be Parcelable or otherwise supported.
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Item(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("gratus_credit_display")
        val gratusCreditDisplay: String?,
        @SerializedName("gratus_credit_required")
        val gratusCreditRequired: Double?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?,
        @SerializedName("jtbd")
        val jtbd: List<Jtbd>?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("popup")
        val popup: Popup?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("regular_price_display")
        val regularPriceDisplay: String?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    // Not Parcelable, unlike Item, so it cannot go into a Bundle as is.
    @Keep
    @StabilityInferred(parameters = 0)
    data class GratusCreditBalance(
        @SerializedName("background_image")
        val backgroundImage: MultiMedia?,
        @SerializedName("gratus_credit_display")
        val gratusCreditDisplay: String?,
        @SerializedName("gratus_credit_value")
        val gratusCreditValue: Double?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("title")
        val title: String?

    )

}
