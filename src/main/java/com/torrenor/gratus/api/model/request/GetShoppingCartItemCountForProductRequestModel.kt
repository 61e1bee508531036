/*
 * Requests a cart item count from a cart guid, a single cart type id and a list of
 * ShoppingCartTypeIdsModel entries, all optional; Parcelize and Gson both work from these three
 * constructor properties.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ShoppingCartTypeIdsModel

import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartItemCountForProductRequestModel(
    @SerializedName("shopping_cart_guid") var shoppingCartGuid: String? = null,
    @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null,
    @SerializedName("shopping_cart_type_ids") var shoppingCartTypeIds: List<ShoppingCartTypeIdsModel>? = null
) : BaseRequestModel()
