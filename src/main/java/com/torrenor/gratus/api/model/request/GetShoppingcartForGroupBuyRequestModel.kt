/*
 * Carries a single nullable cart type id, named shopping_cart_type_id in JSON and parcelable
 * through Parcelize.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingcartForGroupBuyRequestModel(
    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null
) : BaseRequestModel()
