/*
 * Maps the server's reply about an existing shopping cart onto Kotlin objects through Gson,
 * nesting response_result, then result, then the cart fields, while the top level supplies the
 * code and message that BaseResponse declares.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetShoppingCartExistingResponse(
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
     * Every cart field is nullable, so callers must handle a missing GUID, deep link or type id.
     */
    data class Result(
        @SerializedName("page_action_id")
        val pageActionId: Int?,
        @SerializedName("shopping_cart_deep_link")
        val shoppingCartDeepLink: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,
        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: Int?
    )
}
