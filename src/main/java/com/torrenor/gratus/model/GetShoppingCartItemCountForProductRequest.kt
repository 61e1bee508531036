/*
 * Models a request body, serialized by Gson under snake_case keys and parcelable, that carries one
 * shopping cart guid and type id, a list of such pairs, or both; every field is nullable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetShoppingCartItemCountForProductRequest(
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,

        @SerializedName("shopping_cart_type_id")
        val shoppingCartTypeId: Int?,

        @SerializedName("shopping_cart_type_ids")
        val shoppingCartTypeIds: List<ShoppingCartTypeIds>?
) : BaseRequestModel() {
    /**
     * One guid and type id pair; Gson leaves null fields out of the JSON by default.
     */
    @Parcelize
    data class ShoppingCartTypeIds(
            @SerializedName("shopping_cart_guid")
            val shoppingCartGuid: String?,
            @SerializedName("shopping_cart_type_id")
            val shoppingCartTypeId: Int?
    ) : Parcelable
}
