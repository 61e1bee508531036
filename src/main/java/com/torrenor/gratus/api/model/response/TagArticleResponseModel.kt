/*
 * Holds one tag returned for an article, with its selection flag and media, filled by Gson from
 * the named JSON keys and passed between Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so MultimediaResponseModel must also be parcelable
 * for the multimedia list.
 */
@Parcelize
class TagArticleResponseModel(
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
) : BaseResponseModel(), Parcelable {}
