/*
 * Holds only the shopping cart type id, which Gson writes as shopping_cart_type_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartForProductRequestModel(
        @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null
) : BaseRequestModel()
