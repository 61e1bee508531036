/*
 * Gson maps a banner content item's JSON keys onto these nullable properties through
 * @SerializedName.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each property defaults to null, so a JSON key that is absent from the response leaves its
 * property null rather than failing.
 */
@Parcelize
class ContentBannerResponseModel(

    @SerializedName("content_desc")
    var contentDesc: String? = null,

    @SerializedName("content_id")
    var contentId: Int? = null,

    @SerializedName("content_type_id")
    var contentTypeId: Int? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null

) : BaseResponseModel()
