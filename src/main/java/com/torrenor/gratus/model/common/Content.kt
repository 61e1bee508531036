/*
 * Gson-mapped, parcelable content node extending TrackingResponse; its m_CONTENT list holds
 * further Content items, so one response can form a tree, each node carrying its own multimedia
 * list.
 */
package com.torrenor.gratus.model.common

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    @SerializedName("content_desc")
    val contentDesc: String?,
    @SerializedName("content_id")
    val contentId: Int,
    @SerializedName("content_type_id")
    val contentTypeId: Int?,
    @SerializedName("m_CONTENT")
    val contents: List<Content>?,
    @SerializedName("m_MULTIMEDIA")
    val multiMedias: List<MultiMedia>?
) : TrackingResponse()
