/*
 * Gson maps the JSON reply to saving a promotion code on a shopping cart into this class, with the
 * code and message in the base fields and the result two levels deep. The inner record carries the
 * promotion code id and two GUIDs.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

data class SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class ResponseResult(
            @SerializedName("Save_Shopping_Cart_Promotion_Code_For_Update_Promotion_Code")
            val saveShoppingCartPromotionCodeForUpdatePromotionCode: SaveShoppingCartPromotionCodeForUpdatePromotionCode?
    ) : BaseTrackingResponse()

    /**
     * Every field is nullable, so Gson leaves a value null when its key is missing.
     */
    @Parcelize
    data class SaveShoppingCartPromotionCodeForUpdatePromotionCode(
            @SerializedName("promotion_code_id")
            val promotionCodeId: Int?,

            @SerializedName("shopping_cart_guid")
            val shoppingCartGuid: String?,

            @SerializedName("shopping_cart_promotion_code_guid")
            val shoppingCartPromotionCodeGuid: String?
    ) : BaseTrackingResponse()
}
