/*
 * Maps a campaign-treatment content item from JSON using the same four keys as the campaign-intro
 * model.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The vars stay mutable after parsing, and Parcelize copies their current values when the object
 * is written to a Parcel.
 */
@Parcelize
class ContentCampaignTreatmentResponseModel(

    @SerializedName("content_desc")
    var contentDesc: String? = null,

    @SerializedName("content_id")
    var contentId: Int? = null,

    @SerializedName("content_type_id")
    var contentTypeId: Int? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null

) : BaseResponseModel()
