/*
 * Gson-mapped reply to saving a shopping cart by its URL guid. The nested classes follow the JSON
 * path response_result → Save_Shopping_Cart_For_Shopping_Cart_Url_Guid → cart_item_result, which
 * ends in the cart and detail guids. Every level is nullable, so callers must null-check each
 * step.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForShoppingCartUrlGuidResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Shopping_Cart_Url_Guid")
        val saveShoppingCartForShoppingCartUrlGuid: SaveShoppingCartForShoppingCartUrlGuid?
    )

    data class SaveShoppingCartForShoppingCartUrlGuid(
        @SerializedName("cart_item_result")
        val cartItemResult: CartItemResult?
    )

    /**
     * Carries the guid of the saved cart and of its detail line; either may be absent.
     */
    data class CartItemResult(
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
    )
}
