/*
 * Holds the parsed reply to a cart save: Gson fills each field from the JSON key in its
 * SerializedName, the top-level code and message override BaseResponse, and the optional result
 * wraps one update record.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The result is nullable, so callers must check it before reading the nested update record.
 */
data class SaveShoppingCartForSubscriptionItemUpdateResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Parcelize lets this result go into a Parcel, unlike the outer response class.
     */
    @Parcelize
    data class ResponseResult(

            @SerializedName("Save_Shopping_Cart_For_Subscription_Item_Update")
            val saveShoppingCartForSubscriptionItemUpdate: SaveShoppingCartForSubscriptionItemUpdate?

    ) : BaseTrackingResponse()

    /**
     * Every field is nullable, so any key absent from the JSON stays null.
     */
    @Parcelize
    data class SaveShoppingCartForSubscriptionItemUpdate(

            @SerializedName("is_display_pop_up")
            val isDisplayPopUp: Boolean?,
            @SerializedName("pop_up_message")
            val popUpMessage: String?,
            @SerializedName("shopping_cart_dtl_guid")
            val shoppingCartDtlGuid: String?,
            @SerializedName("shopping_cart_guid")
            val shoppingCartGuid: String?,
            @SerializedName("unit_price_discounted")
            val unitPriceDiscounted: Int?

    ) : BaseTrackingResponse()

}
