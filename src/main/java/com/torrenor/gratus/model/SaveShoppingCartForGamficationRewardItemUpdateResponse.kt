package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Data model for response of the save shopping cart for gamification reward item update call
 *
 * [BaseResponse.responseCode] indicates the result of the call
 *
 * [BaseResponse.responseMessage] indicates the detailed description of [BaseResponse.responseCode]
 *
 * [responseResult] returns objects of the call
 */
@StabilityInferred(parameters = 0)
data class SaveShoppingCartForGamficationRewardItemUpdateResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The result is wrapped under a single named key, and it is null when that key is absent.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Gamification_Reward_Item_Update")
        val saveShoppingCartForGamificationRewardItemUpdate: SaveShoppingCartForGamificationRewardItemUpdate?
    )

    /**
     * A missing "shopping_cart_dtls" key leaves the list null rather than empty, so callers check
     * for null before iterating.
     */
    @StabilityInferred(parameters = 0)
    data class SaveShoppingCartForGamificationRewardItemUpdate(
        @SerializedName("shopping_cart_dtls")
        val shoppingCartDtls: List<ShoppingCartDtl>?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
    )

    /**
     * Each detail line carries its own shopping_cart_guid, and nothing here checks that it matches
     * the outer cart guid.
     */
    @StabilityInferred(parameters = 0)
    data class ShoppingCartDtl(
        @SerializedName("shopping_cart_dtl_guid")
        val shoppingCartDtlGuid: String?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
    )

}
