/*
 * Maps the consultation recommendation reply for Gson. response_result holds a keyed wrapper whose
 * item_types_all list gives each recommended item with its prices, image and purchase links. The
 * items and their image are Parcelable so a screen can pass one on, but the wrappers are not.
 * Regular and discounted prices are separate Doubles, and nothing here compares them.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The items an adviser recommended during an online consultation. Every nested field is nullable.
 */
data class GetItemTypesForOnlineConsultationRecommendationResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Null when the reply has no result under the keyed name.
     */
    data class ResponseResult(
        @SerializedName("Get_Item_Types_For_Online_Consultation_Recommendation")
        val getItemTypesForOnlineConsultationRecommendation: GetItemTypesForOnlineConsultationRecommendation?
    )

    /**
     * Gson leaves this null when item_types_all is absent, and an empty JSON array gives an empty
     * list, so callers may meet either case.
     */
    data class GetItemTypesForOnlineConsultationRecommendation(
        @SerializedName("item_types_all")
        val itemTypesAll: List<ItemTypesAll>?
    )

    /**
     * urlInfo opens the item; with isAddToCart it is bought through the campaign cart at
     * priceTypeId, otherwise through urlBuy.
     */
    @Parcelize
    data class ItemTypesAll(
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_packing")
        val itemTypeIdPacking: Int?,
        @SerializedName("item_type_image")
        val itemTypeImage: ItemTypeImage?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("url_buy")
        val urlBuy: String?,
        @SerializedName("url_info")
        val urlInfo: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Only the image's file path is read, kept exactly as sent.
     */
    @Parcelize
    data class ItemTypeImage(
        @SerializedName("file_path")
        val filePath: String?
    ) : Parcelable
}
