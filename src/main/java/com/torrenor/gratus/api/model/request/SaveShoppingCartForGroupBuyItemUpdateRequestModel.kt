/*
 * Request body for updating a group-buy cart item, naming the campaign, its group GUID, a price
 * type id and the cart type.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets instances be passed as a Parcelable.
 */
@Parcelize
class SaveShoppingCartForGroupBuyItemUpdateRequestModel(
        @SerializedName("campaign_group_guid") var campaignGroupGuid: String? = null,
        @SerializedName("campaign_id") var campaignId:Int? = null,
        @SerializedName("price_type_id") var priceTypeId: Int? = null,
        @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null):BaseRequestModel()
