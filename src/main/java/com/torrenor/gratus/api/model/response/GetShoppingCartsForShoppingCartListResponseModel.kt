/*
 * Wraps the shopping cart list that Gson reads from the t_SHOPPING_CARTS key; the list stays null
 * when that key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartsForShoppingCartListResponseModel(

    @SerializedName("t_SHOPPING_CARTS")
    var shoppingCarts: List<ShoppingCartsResponseModel>? = null

) : BaseResponseModel()
