/*
 * Carries the reply to a cart voucher update: a pop-up flag and message plus the cart's GUID.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The null defaults keep any key missing from the JSON as null.
 */
@Parcelize
class SaveShoppingCartForVoucherUpdateResponseModel(
    @SerializedName("is_display_pop_up")
    var isDisplayPopUp: Boolean? = null,

    @SerializedName("pop_up_message")
    var popUpMessage: String? = null,

    @SerializedName("shopping_cart_guid")
    var shoppingCartGuid: String? = null
) : BaseResponseModel()
