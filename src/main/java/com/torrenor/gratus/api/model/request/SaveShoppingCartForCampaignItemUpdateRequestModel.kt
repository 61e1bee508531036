/*
 * Request body for updating a campaign item in the shopping cart. It holds five nullable
 * properties, and each one is written to JSON under the snake_case key given by @SerializedName.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code only for primary-constructor properties, so all five fields
 * are carried across.
 */
@Parcelize
class SaveShoppingCartForCampaignItemUpdateRequestModel(
        @SerializedName("campaign_code") var campaignCode: String? = null,
        @SerializedName("content_id") var contentId: Int? = null,
        @SerializedName("is_set_qty") var isSetQty: Boolean? = null,
        @SerializedName("item_types") var itemTypes: List<ItemTypesModel>? = null,
        @SerializedName("shopping_cart_type_id") var shoppingCartTypeId: Int? = null):BaseRequestModel()
