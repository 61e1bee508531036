/*
 * Gson fills this campaign-intro content item from the JSON keys content_desc, content_id,
 * content_type_id and m_MULTIMEDIA.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null defaults let a partial response deserialize, so callers must null-check each property,
 * including the multimedia list.
 */
@Parcelize
class ContentCampaignIntroResponseModel(

    @SerializedName("content_desc")
    var contentDesc: String? = null,

    @SerializedName("content_id")
    var contentId: Int? = null,

    @SerializedName("content_type_id")
    var contentTypeId: Int? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null

) : BaseResponseModel()
