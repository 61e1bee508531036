/*
 * Gson maps the JSON reply for an invoice-request item update on a shopping cart into these nested
 * types. The code and message fill the BaseResponse members, and the result nests the cart GUID
 * together with its detail rows.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForInvoiceRequestItemUpdateResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Invoice_Request_Item_Update")
        val saveShoppingCartForInvoiceRequestItemUpdate: SaveShoppingCartForInvoiceRequestItemUpdate?
    )

    /**
     * Both the detail list and each entry in it may be null, so callers must skip null rows before
     * they read a detail GUID.
     */
    data class SaveShoppingCartForInvoiceRequestItemUpdate(
        @SerializedName("shopping_cart_dtls")
        val shoppingCartDtls: List<ShoppingCartDtl?>?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
    )

    data class ShoppingCartDtl(
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
    )
}
