/*
 * Gson data model for a product-detail item type lookup, with five nullable fields mapped to
 * snake_case JSON keys.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other two request models, it extends no base request model, so Gson serializes only
 * these five fields.
 */
data class GetItemTypeForProductDetailRequest(
        @SerializedName("campaign_group_guid")
        val campaignGroupGuid: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_packing_id")
        val itemTypePackingId: Int?,
        @SerializedName("query_string")
        val queryString: String?,
        @SerializedName("shop_code")
        val shopCode: String?
)
