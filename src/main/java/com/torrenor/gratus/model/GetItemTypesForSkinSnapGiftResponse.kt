/*
 * Models the JSON reply for gift item types tied to skin snap, read through Gson's SerializedName
 * keys. The data nests as top-level response, then result wrapper, then gift group, then a list of
 * gift entries, each of which may hold right-button data. Every payload field is nullable, so
 * callers must null-check at each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Response code and message are overrides of BaseResponse members, while the result is nullable.
 */
data class GetItemTypesForSkinSnapGiftResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Unlike the nested classes below it, this wrapper is not Parcelable.
     */
    data class ResponseResult(
        @SerializedName("Get_Item_Types_For_Skin_Snap_Gift")
        val getItemTypesForSkinSnapGift: GetItemTypesForSkinSnapGift?
    )

    @Parcelize
    data class GetItemTypesForSkinSnapGift(
        @SerializedName("item_type_gift")
        val itemTypeGift: List<ItemTypeGift>?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class ItemTypeGift(
        @SerializedName("btn_message")
        val btnMessage: String?,
        @SerializedName("button_right")
        val buttonRight: ButtonRight?,
        @SerializedName("caption")
        val caption: String?,
        @SerializedName("exp_msg")
        val expMsg: String?,
        @SerializedName("item_type_id")
        val itemTypeId: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("product_image")
        val productImage: String?,
        @SerializedName("skin_snap_indicator_setting_id")
        val skinSnapIndicatorSettingId: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * The itemTypeId here is an Int, while ItemTypeGift.itemTypeId is a String, so comparing the
     * two needs a conversion.
     */
    @Parcelize
    data class ButtonRight(
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_product_cart")
        val isProductCart: Boolean?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse(), Parcelable
}
