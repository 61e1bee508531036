/*
 * Maps the JSON reply to a cart update for an external skin snap item through Gson's
 * SerializedName keys: the code and message fill the BaseResponse overrides, and an optional
 * result nests the updated cart.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForExternalSkinSnapItemUpdateResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_External_Skin_Snap_Item_Update")
        val saveShoppingCartForExternalSkinSnapItemUpdate: SaveShoppingCartForExternalSkinSnapItemUpdate?
    )

    data class SaveShoppingCartForExternalSkinSnapItemUpdate(
        @SerializedName("shopping_cart_dtls")
        val shoppingCartDtls: List<ShoppingCartDtl>?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
    )

    /**
     * Each cart line carries its own detail guid plus a cart guid, and both may be null.
     */
    data class ShoppingCartDtl(
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
    )
}
