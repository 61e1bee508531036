/*
 * Carries the reply to saving a cart promotion code: the code's numeric ID along with the cart
 * GUID and the cart-promotion-code GUID.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so callers must handle a missing key.
 */
@Parcelize
class SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel(
    @SerializedName("promotion_code_id")
    var promotionCodeId: Int? = null,

    @SerializedName("shopping_cart_guid")
    var shoppingCartGuid: String? = null,

    @SerializedName("shopping_cart_promotion_code_guid")
    var shoppingCartPromotionCodeGuid: String? = null
) : BaseResponseModel()
