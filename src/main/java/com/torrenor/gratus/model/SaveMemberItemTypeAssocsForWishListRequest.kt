/*
 * Holds a favourite flag and item type id, serialized as is_my_favourite and item_type_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these two properties.
 */
@Parcelize
data class SaveMemberItemTypeAssocsForWishListRequest(
    @field:SerializedName("is_my_favourite")
    var isMyFavourite: Boolean,
    @field:SerializedName("item_type_id")
    var itemTypeId: Int
) : BaseRequestModel()
