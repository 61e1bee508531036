/*
 * Identifies a shopping cart by guest telephone number, cart guid and cart type id; each field is
 * nullable and defaults to null, so callers set only those they use.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetShoppingCartForCampaignRequestModel(
        @SerializedName("guest_tel_no") var guestTelNo: String? = null,
        @SerializedName("shopping_cart_guid") var shoppingCartGuid: String? = null,
        @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null
) : BaseRequestModel()
