/*
 * Gson fills itemType from the JSON key m_ITEM_TYPE, and @Parcelize generates the code that writes
 * it to and reads it from a Parcel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForTreatmentRelationResponseModel(
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null
) : BaseResponseModel()
