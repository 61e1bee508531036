/*
 * Request that holds one cart type id under shopping_cart_type_id; it is a val, so it is fixed
 * once built.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberAddressesForShoppingCartRequestModel(
        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: Int? = null
) : BaseRequestModel()
