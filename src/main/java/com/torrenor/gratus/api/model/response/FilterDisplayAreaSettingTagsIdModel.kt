/*
 * Carries one nullable tag_id read from JSON by Gson, and is parcelable so it can pass between
 * Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterDisplayAreaSettingTagsIdModel(
        @SerializedName("tag_id") var tagId: Int? = null
) : BaseResponseModel()
