/*
 * Models the JSON reply to a vouchers-for-shopping-cart request, with Gson mapping each
 * SerializedName key onto its property. The data nests three levels: response_result holds
 * Get_Vouchers_For_Shopping_Cart, which holds the m_ITEM_TYPE list of ItemType entries.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Code and message override BaseResponse members, so callers can check them through the base type;
 * the result is nullable and may be absent.
 */
data class GetVouchersForShoppingCartResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The nested classes are Parcelize, so they can be put in a Bundle or Intent; the outer
     * response is not.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Vouchers_For_Shopping_Cart")
        val getVouchersForShoppingCart: GetVouchersForShoppingCart?
    ) : BaseTrackingResponse()

    @Parcelize
    data class GetVouchersForShoppingCart(
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?
    ) : BaseTrackingResponse()

    /**
     * Every field is nullable, and the redeem dates stay raw strings that this class does not
     * parse.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("item_code")
        val itemCode: String?,
        @SerializedName("item_id")
        val itemId: Int?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_display")
        val itemTypeDisplay: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("redeem_end_dt")
        val redeemEndDt: String?,
        @SerializedName("redeem_start_dt")
        val redeemStartDt: String?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("status_name")
        val statusName: String?
    ) : BaseTrackingResponse()
}
