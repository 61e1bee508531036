/*
 * Carries wish-list content and item-type lists, each read by Gson from its own JSON key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A key absent from the JSON leaves its list null.
 */
@Parcelize
class GetItemTypesForMemberWishListResponseModel(
    @SerializedName("m_CONTENT")
    var content: List<ContentResponseModel>? = null,
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null
) : BaseResponseModel()
