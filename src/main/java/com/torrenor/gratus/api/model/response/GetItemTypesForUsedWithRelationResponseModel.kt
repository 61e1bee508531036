/*
 * Gson maps the JSON key m_ITEM_TYPE to itemType, which stays null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForUsedWithRelationResponseModel(
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null
) : BaseResponseModel()
