/*
 * Holds the same single nullable tag_id as the plain display-area model, filled by Gson from the
 * tag_id key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterDisplayAreaSettingTagsIdResponseModel(
        @SerializedName("tag_id") var tagId: Int? = null
) : BaseResponseModel()
