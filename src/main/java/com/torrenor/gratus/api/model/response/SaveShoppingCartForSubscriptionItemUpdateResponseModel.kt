/*
 * Holds the reply to updating one subscription cart item: the cart and line guids, the discounted
 * unit price as a whole number, and an optional pop-up flag and message.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForSubscriptionItemUpdateResponseModel(
    @SerializedName("is_display_pop_up")
    var isDisplayPopUp: Boolean? = null,
    @SerializedName("pop_up_message")
    var popUpMessage: String? = null,
    @SerializedName("shopping_cart_dtl_guid")
    var shoppingCartDtlGuid: String? = null,
    @SerializedName("shopping_cart_guid")
    var shoppingCartGuid: String? = null,
    @SerializedName("unit_price_discounted")
    var unitPriceDiscounted: Int? = null
) : BaseResponseModel()
