/*
 * Holds a content item's introduction, filled from the matching JSON keys: its description text,
 * its content and type ids, and its multimedia list.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var, and the multimedia list is mutable, so callers can change it
 * after parsing.
 */
@Parcelize
class ContentIntroResponseModel(
    @SerializedName("content_desc") var contentDesc: String? = null,
    @SerializedName("content_id") var contentId: Int? = null,
    @SerializedName("content_type_id") var contentTypeId: Int? = null,
    @SerializedName("m_MULTIMEDIA") var multimedia: MutableList<MultimediaResponseModel>? = null
) : BaseResponseModel()
