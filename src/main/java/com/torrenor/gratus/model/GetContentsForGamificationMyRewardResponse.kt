/*
 * Models the JSON reply for a gamification reward request, mapped by Gson. The outer object
 * carries the status code and message required by BaseResponse, and responseResult nests one
 * object under the key Get_Contents_For_Gamification_My_Reward, which holds the item types, one
 * share content and remarks. Item types, their redeem buttons and the share content are
 * Parcelable, so they can travel in a Bundle, but the wrapper classes are not. Every nested field
 * is nullable, so callers must check each level before reading it.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so code that handles any
 * BaseResponse can read the status without knowing this subclass.
 */
data class GetContentsForGamificationMyRewardResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?) : BaseResponse() {

    /**
     * Parcelize writes only the properties in this constructor, so any state held in
     * TrackingResponse is not carried through a parcel.
     */
    @Parcelize
    data class Button(
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_add_to_cart")
            val isAddToCart: Boolean?,
            @SerializedName("is_enabled")
            val isEnabled: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("member_offer_id")
            val memberOfferId: Int?,
            @SerializedName("price_type_id")
            val priceTypeId: Int?,
            @SerializedName("url")
            val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Not Parcelable, so to pass rewards between screens send itemTypes or shareContent on their
     * own.
     */
    data class GetContentsForGamificationMyReward(
            @SerializedName("item_types")
            val itemTypes: List<ItemType>?,
            @SerializedName("share_content")
            val shareContent: ShareContent?,
            @SerializedName("remarks")
            val remarks: String?
    )

    /**
     * buttonRedeem nests a Button, so parcelling an ItemType also parcels its button.
     */
    @Parcelize
    data class ItemType(
            @SerializedName("brand_id")
            val brandId: Int?,
            @SerializedName("brand_name")
            val brandName: String?,
            @SerializedName("button_redeem")
            val buttonRedeem: Button?,
            @SerializedName("item_type_cat_id")
            val itemTypeCatId: Int?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("item_type_id_packing")
            val itemTypeIdPacking: Int?,
            @SerializedName("item_type_image")
            val itemTypeImage: MultiMedia?,
            @SerializedName("item_type_name")
            val itemTypeName: String?,
            @SerializedName("member_offer_id")
            val memberOfferId: Int?,
            @SerializedName("redeem_exp_dt")
            val redeemExpDt: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Gson matches this key by its exact spelling, including case.
     */
    data class ResponseResult(
            @SerializedName("Get_Contents_For_Gamification_My_Reward")
            val getContentsForGamificationMyReward: GetContentsForGamificationMyReward?
    )

    /**
     * The m_MULTIMEDIA key maps to a list of MultiMedia, whereas ItemType holds a single
     * MultiMedia image.
     */
    @Parcelize
    data class ShareContent(
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_name")
            val contentName: String?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?
    ) : TrackingResponse(), Parcelable
}
