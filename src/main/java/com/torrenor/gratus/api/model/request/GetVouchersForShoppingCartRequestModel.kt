/*
 * Request model carrying an optional shopping cart type id, which Gson writes under
 * shopping_cart_type_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetVouchersForShoppingCartRequestModel(
        @SerializedName("shopping_cart_type_id")
        var shoppingCartTypeId: Int? = null) : BaseRequestModel()
