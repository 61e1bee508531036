/*
 * Holds the same single nullable tag_type_id field, under the same key, as the plain tag-type
 * model.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterTagTypesIdResponseModel(
        @SerializedName("tag_type_id") var tagTypeId: Int? = null
) : BaseResponseModel()
