/*
 * Holds the JSON reply to updating a campaign item in a shopping cart, bound by Gson field names.
 * Every level may be null (result, wrapper, detail list, each GUID), so readers must check each
 * step down.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartFoCampaignItemUpdateResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Campaign_Item_Update")
        val saveShoppingCartForCampaignItemUpdate: SaveShoppingCartForCampaignItemUpdate?
    )

    data class SaveShoppingCartForCampaignItemUpdate(
        @SerializedName("shopping_cart_dtls")
        val shoppingCartDtls: List<ShoppingCartDtl>?
    )

    /**
     * One cart line: its own GUID plus the GUID of the cart that holds it.
     */
    data class ShoppingCartDtl(
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
    )
}
