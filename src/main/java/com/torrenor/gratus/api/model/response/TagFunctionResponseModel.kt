/*
 * Holds a tag's id, name and type id as parsed by Gson, without the media or selection fields of
 * TagArticleResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these three properties.
 */
@Parcelize
class TagFunctionResponseModel(
    @SerializedName("tag_id")
    var tagId: Int? = null,
    @SerializedName("tag_name")
    var tagName: String? = null,
    @SerializedName("tag_type_id")
    var tagTypeId: Int? = null
) : BaseResponseModel(), Parcelable {}
