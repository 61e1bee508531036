/*
 * Holds one tag with its id, type, name, description, selection flag and media list, each mapped
 * by Gson from the key on its field. A missing is_tag_selected gives null, not false.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the media list's element type must itself be one
 * Parcelize can write.
 */
@Parcelize
class TagJtbdResponseModel(
    @SerializedName("is_tag_selected")
    var isTagSelected: Boolean? = null,
    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,
    @SerializedName("tag_desc")
    var tagDesc: String? = null,
    @SerializedName("tag_id")
    var tagId: Int? = null,
    @SerializedName("tag_name")
    var tagName: String? = null,
    @SerializedName("tag_type_id")
    var tagTypeId: Int? = null
) : BaseResponseModel(), Parcelable
