/*
 * Gson-mapped wrapper for a single tag_id value, which is null when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BrandTagIdsModel(
    @SerializedName("tag_id") var tagId: Int? = null
): BaseResponseModel()
