/*
 * Holds a cart item update reply, filled from JSON by Gson through the snake_case names and made
 * Parcelable via Parcelize to pass between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so a key missing from the JSON leaves its property null instead of
 * failing.
 */
@Parcelize class SaveShoppingCartForItemUpdateResponseModel(
        @SerializedName("change_qty") var changeQty: Int? = null,
        @SerializedName("existing_qty") var existingQty: Int? = null,
        @SerializedName("inventory_qty") var inventoryQty: Int? = null,
        @SerializedName("item_type_id") var itemTypeId: Int? = null,
        @SerializedName("price_type_id") var priceTypeId: Int? = null,
        @SerializedName("qty") var qty: Int? = null,
        @SerializedName("shopping_cart_dtl_guid") var shoppingCartDtlGuid: String? = null,
        @SerializedName("shopping_cart_guid") var shoppingCartGuid: String? = null,
        @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null
) : BaseResponseModel(), Parcelable {
}
