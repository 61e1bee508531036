/*
 * Carries one nullable tag_type_id read from JSON, and is parcelable like the other filter models.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterTagTypesIdModel(
        @SerializedName("tag_type_id") var tagTypeId: Int? = null
) : BaseResponseModel()
