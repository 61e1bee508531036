/*
 * Links a shopping cart GUID to its cart type id as parsed by Gson, and @Parcelize lets instances
 * be passed between Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShoppingCartTypeIdsModel(
        @SerializedName("shopping_cart_guid")
        var shoppingCartGuid: String? = null,
        @SerializedName("shopping_cart_type_id")
        var shoppingCartTypeId: Int? = null
) : BaseResponseModel()
