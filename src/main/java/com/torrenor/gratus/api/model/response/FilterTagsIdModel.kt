/*
 * Reads the tag_id and tag_type_id keys of one JSON object into a single parcelable model, leaving
 * either null when its key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterTagsIdModel(
        @SerializedName("tag_id") var tagId: Int? = null,
        @SerializedName("tag_type_id") var tagTypeId: Int? = null
) : BaseResponseModel()
