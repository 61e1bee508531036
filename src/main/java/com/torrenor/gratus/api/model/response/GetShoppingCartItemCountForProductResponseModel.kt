/*
 * Carries the server's cart item count; Gson reads shopping_cart_item_count, and the count stays
 * null when that key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartItemCountForProductResponseModel(

    @SerializedName("shopping_cart_item_count")
    var shoppingCartItemCount: Int? = null

) : BaseResponseModel()
