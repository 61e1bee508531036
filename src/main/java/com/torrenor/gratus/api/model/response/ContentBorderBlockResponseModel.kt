/*
 * Maps a border-block content item from JSON; unlike the banner models, it has no content_desc
 * key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three properties are nullable and default to null.
 */
@Parcelize
class ContentBorderBlockResponseModel(

    @SerializedName("content_id")
    var contentId: Int? = null,

    @SerializedName("content_type_id")
    var contentTypeId: Int? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null

) : BaseResponseModel()
