/*
 * Request body that groups lists of item type ids and shopping cart type ids with one
 * shopping_cart_dtl_guid, each under its snake_case JSON key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypeIdsModel
import com.torrenor.gratus.api.model.response.ShoppingCartTypeIdsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these three constructor properties; each defaults to
 * null, so callers may set any subset.
 */
@Parcelize
class GetLocationsForShoppingCartTreatmentCenterRequestModel(
        @SerializedName("item_type_ids")
        var itemTypeIds: List<ItemTypeIdsModel>? = null,
        @SerializedName("shopping_cart_type_ids")
        var shoppingCartTypeIds: List<ShoppingCartTypeIdsModel>? = null,
        @SerializedName("shopping_cart_dtl_guid")
        var shoppingCartDtlGuid: String? = null
) : BaseRequestModel()
