/*
 * Gson-mapped response for a merge-shopping-cart save call, with the code and message overriding
 * BaseResponse members. The payload nests three levels: response_result holds ResponseResult,
 * which holds the save result, which holds a list of GUID mappings. Every nested field is
 * nullable, so callers must null-check each level before reading it.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForMergeShoppingCartResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Wrapper for the single keyed object under response_result; it is null if that key is absent
     * from the JSON.
     */
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Merge_Shopping_Cart")
        val saveShoppingCartForMergeShoppingCart: SaveShoppingCartForMergeShoppingCart?
    )

    /**
     * Member id, staff flag, status and the cart GUID mapping list returned by the save.
     */
    data class SaveShoppingCartForMergeShoppingCart(
        @SerializedName("is_staff")
        val isStaff: Boolean?,

        @SerializedName("member_id")
        val memberId: Int?,

        @SerializedName("shopping_cart_guid_mapping")
        val shoppingCartGuidMapping: List<ShoppingCartGuidMapping>?,

        @SerializedName("status")
        val status: String?
    )

    /**
     * One entry pairs the before and after strings from the JSON keys of those names.
     */
    data class ShoppingCartGuidMapping(
        @SerializedName("after")
        val after: String?,

        @SerializedName("before")
        val before: String?
    )
}
