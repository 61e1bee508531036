/*
 * Carries the fields of a request that changes one cart item, such as quantity, item type and
 * price type; Gson maps each property to the JSON key in its annotation.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and every one defaults to null, so callers
 * can set just the fields they need.
 */
@Parcelize
class SaveShoppingCartForItemUpdateRequestModel(
        @SerializedName("content_id")
        var contentId: Int? = null,

        @SerializedName("device_guid")
        var deviceGuid: String? = null,

        @SerializedName("is_set_qty")
        var isSetQty: Boolean? = null,

        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,

        @SerializedName("price_type_id")
        var priceTypeId: Int? = null,

        @SerializedName("qty")
        var qty: Int? = null,

        @SerializedName("shopping_cart_type_id")
        var shoppingCartTypeId: Int? = null
) : BaseRequestModel()
