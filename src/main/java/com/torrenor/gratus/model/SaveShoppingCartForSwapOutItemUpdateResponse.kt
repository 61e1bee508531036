/*
 * Gson response to the swap-out update; the code and message override BaseResponse members, and
 * the nested result carries the cart's identifiers.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForSwapOutItemUpdateResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
            @SerializedName("result")
            val result: Result?
    )

    /**
     * All identifiers are nullable, so callers must handle a missing result or fields absent from
     * the JSON.
     */
    data class Result(
            @SerializedName("shopping_cart_dtl_id")
            val shoppingCartDtlId: Int?,
            @SerializedName("shopping_cart_guid")
            val shoppingCartGuid: String?,
            @SerializedName("shopping_cart_id")
            val shoppingCartId: Int?
    )
}
