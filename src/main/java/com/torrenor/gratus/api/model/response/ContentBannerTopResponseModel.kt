/*
 * Maps a top-banner content item's JSON, including its m_MULTIMEDIA list, using the same keys as
 * ContentBannerResponseModel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the four constructor properties.
 */
@Parcelize
class ContentBannerTopResponseModel(

    @SerializedName("content_desc")
    var contentDesc: String? = null,

    @SerializedName("content_id")
    var contentId: Int? = null,

    @SerializedName("content_type_id")
    var contentTypeId: Int? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null

) : BaseResponseModel()
