/*
 * Wraps a single nullable tag_id, which Gson matches to the tag_id key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterTagIdsModel(
        @SerializedName("tag_id") var tagId: Int? = null
) : BaseResponseModel()
