/*
 * Models the Gson-parsed reply that holds a shopping cart item count, nested two levels under
 * response_result, beside the overridden response code and message.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetShoppingCartItemCountForProductResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Each level can be null, so callers reach the count through two nullable steps.
     */
    data class ResponseResult(
        @SerializedName("Get_Shopping_Cart_Item_Count_For_Product")
        val getShoppingCartItemCountForProduct: GetShoppingCartItemCountForProduct?
    )

    data class GetShoppingCartItemCountForProduct(
        @SerializedName("shopping_cart_item_count")
        val shoppingCartItemCount: Int?
    )
}
