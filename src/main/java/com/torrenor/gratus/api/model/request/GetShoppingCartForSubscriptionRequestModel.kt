/*
 * Like the product cart request, it holds one nullable cart type id, written as
 * shopping_cart_type_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartForSubscriptionRequestModel(
        @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null
) : BaseRequestModel()
