/*
 * Request body carrying three nullable item type identifiers, each serialized by Gson under its
 * annotated snake_case key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveRewardForRedeemRewardRequest(
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_packing")
        val itemTypeIdPacking: Int?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?
)
