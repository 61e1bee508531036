/*
 * Holds a tag's id, type, name, selection flag and media list, each mapped by Gson from its key.
 * It has no description field, so tag_desc in the JSON is ignored.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagProgramResponseModel(
    @SerializedName("is_tag_selected")
    var isTagSelected: Boolean? = null,
    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,
    @SerializedName("tag_id")
    var tagId: Int? = null,
    @SerializedName("tag_name")
    var tagName: String? = null,
    @SerializedName("tag_type_id")
    var tagTypeId: Int? = null
) : BaseResponseModel(), Parcelable
