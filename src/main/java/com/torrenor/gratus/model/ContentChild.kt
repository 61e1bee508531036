/*
 * Carries one content item that Gson fills from the JSON keys named in each SerializedName,
 * including its nested multimedia list.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties to the Parcel; absent JSON keys leave them
 * null.
 */
@Parcelize
data class ContentChild(
    @SerializedName("content_desc")
    var contentDesc: String?,
    @SerializedName("content_id")
    var contentId: Int?,
    @SerializedName("content_id_offer")
    var contentIdOffer: Int?,
    @SerializedName("content_type_id")
    var contentTypeId: Int?,
    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultiMedia>?
) : TrackingResponse()
