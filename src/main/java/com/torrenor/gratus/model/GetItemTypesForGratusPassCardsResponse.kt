/*
 * Models the JSON payload of a response that lists item types for pass cards, as Gson reads it
 * through the SerializedName keys. The outer response carries the code and message that
 * BaseResponse declares, plus an optional result. That result wraps one
 * GetItemTypesForGratusPassCards, which holds a title, a description and a list of ItemType
 * entries. Each ItemType nests its images as MultiMedia and has a left and a right Button. Nearly
 * every nested field is nullable, so readers must handle absent keys at each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseResult is nullable, so callers must check it before reaching the item list.
 */
data class GetItemTypesForGratusPassCardsResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Item_Types_For_Gratus_Pass_Cards")
        val getItemTypesForGratusPassCards: GetItemTypesForGratusPassCards?
    )

    /**
     * Parcelize generates the Parcelable code, so image entries can travel inside a Bundle or
     * Intent along with their ItemType.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    ) : Parcelable

    /**
     * Prices are given as a currency id, a price type id and a Double regular price; multiMedias
     * holds the card's images.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_packing")
        val itemTypeIdPacking: Int?,
        @SerializedName("item_type_remark")
        val itemTypeRemark: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("remark")
        val remark: String?
    ) : TrackingResponse()

    /**
     * Only isAddToCart is a non-nullable Boolean; the other flags are nullable Booleans and read
     * as null when their keys are absent. itemTypeId and priceTypeId let each button refer to an
     * item and a price.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("button_remarks")
        val buttonRemarks: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * itemTypes may be null or empty, and both cases leave nothing to show.
     */
    data class GetItemTypesForGratusPassCards(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?,
        @SerializedName("title")
        val title: String?
    )
}
