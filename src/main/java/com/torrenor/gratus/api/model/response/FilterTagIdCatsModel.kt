/*
 * Carries one nullable tag_id under the tag_id key, and is parcelable like its sibling models.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterTagIdCatsModel(
        @SerializedName("tag_id") var tagId: Int? = null
) : BaseResponseModel()
