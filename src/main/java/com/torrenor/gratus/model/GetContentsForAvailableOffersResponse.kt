/*
 * Holds the Gson model of the available-offers reply: a response code and message, and a nested
 * result with page colors and images, show and hide buttons, and a list of offers. The JSON maps
 * down the nesting from this class to ResponseResult, GetContentsForAvailableOffers, Offer,
 * Contents, Cta and ItemType. Nearly every nested field is nullable, so a missing key leaves null
 * and readers must check each level. Button, Cta and ItemType are Parcelable, so they can be
 * written into a Parcel or Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Overrides responseCode and responseMessage from BaseResponse, read from response_code and
 * response_message; responseResult is nullable, so a reply without response_result still parses.
 */
@Keep
@StabilityInferred(parameters = 0)
data class GetContentsForAvailableOffersResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Its one key, Get_Contents_For_Available_Offers, must match the JSON spelling and case
     * exactly for Gson to fill it.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Available_Offers")
        val getContentsForAvailableOffers: GetContentsForAvailableOffers?
    )

    @Keep
    @StabilityInferred(parameters = 0)
    data class GetContentsForAvailableOffers(
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("background_image")
        val backgroundImage: String?,
        @SerializedName("hide_button")
        val hideButton: Button?,
        @SerializedName("offers")
        val offers: List<Offer>?,
        @SerializedName("show_button")
        val showButton: Button?
    )

    /**
     * The same type is used for both showButton and hideButton, and isEnabled and isShow are
     * separate nullable flags.
     */
    @Keep
    @Parcelize
    @StabilityInferred(parameters = 1)
    data class Button(
        @SerializedName("button_image")
        val buttonImage: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?
    ) : TrackingResponse(), Parcelable

    @Keep
    @StabilityInferred(parameters = 0)
    data class Offer(
        @SerializedName("contents")
        val contents: Contents?,
        @SerializedName("item_id")
        val itemId: Int?,
        @SerializedName("item_type_ids_packing")
        val itemTypeIdsPacking: List<Int>?,
        @SerializedName("member_offer_id")
        val memberOfferId: Int?
    )

    @Keep
    @StabilityInferred(parameters = 0)
    data class Contents(
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("background_image")
        val backgroundImage: String?,
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("remarks")
        val remarks: String?
    )

    /**
     * Cta carries its own enabled and shown flags, separate from Button's.
     */
    @Keep
    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Cta(
        @SerializedName("button_image")
        val buttonImage: String?,
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * ItemType implements Parcelable, which lets Parcelize write the itemTypes list inside Cta
     * into a Parcel.
     */
    @Keep
    @Parcelize
    @StabilityInferred(parameters = 1)
    data class ItemType(
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?
    ) : Parcelable
}
