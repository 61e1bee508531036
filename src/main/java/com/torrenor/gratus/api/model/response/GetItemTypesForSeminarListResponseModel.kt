/*
 * Carries the seminar-list item types that Gson reads from the "m_ITEM_TYPE" JSON key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForSeminarListResponseModel(
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null

) : BaseResponseModel()
