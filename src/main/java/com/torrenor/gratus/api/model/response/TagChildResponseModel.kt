/*
 * Carries a child tag's id, name, link and media, filled by Gson from JSON keys and parcelable for
 * Android bundles.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so keys missing from the response stay null.
 */
@Parcelize
class TagChildResponseModel(
    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,
    @SerializedName("tag_id")
    var tagId: Int? = null,
    @SerializedName("tag_name")
    var tagName: String? = null,
    @SerializedName("url")
    var url: String? = null
) : BaseResponseModel(), Parcelable {}
