/*
 * Holds a shopping cart guid, a cart detail guid, an item type id and a price type id for a
 * request. Every field is nullable, Gson writes each one under its snake_case name, and @Parcelize
 * lets the object be passed in a Parcel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetItemTypesForTreatmentOptionListRequest(
    @field:SerializedName("item_type_id")
    val itemTypeId: Int?,
    @field:SerializedName("price_type_id")
    val priceTypeId: Int?,
    @field:SerializedName("shopping_cart_dtl_guid")
    val shoppingCartDtlGuid: String?,
    @field:SerializedName("shopping_cart_guid")
    val shoppingCartGuid: String?
) : BaseRequestModel()
