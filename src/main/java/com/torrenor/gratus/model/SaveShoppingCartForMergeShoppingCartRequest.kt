/*
 * Holds only the cart type id for a merge-carts request; Parcelize generates its Parcelable code.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveShoppingCartForMergeShoppingCartRequest(
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?
) : BaseRequestModel()
