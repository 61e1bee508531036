/*
 * Carries one nullable item_type_id read by Gson, and is parcelable like the other filter models.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterItemTypesIdModel(
        @SerializedName("item_type_id") var itemTypeId: Int? = null
) : BaseResponseModel()
