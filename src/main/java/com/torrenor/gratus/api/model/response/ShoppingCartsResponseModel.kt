/*
 * Carries one shopping cart from a JSON response: its nested cart data plus a numeric cart type
 * id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShoppingCartsResponseModel(
    @SerializedName("shopping_cart_data")
    var shoppingCartData: ShoppingCartDataResponseModel? = null,
    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null
) : BaseResponseModel()
